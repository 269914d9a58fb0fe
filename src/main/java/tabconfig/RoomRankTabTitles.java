package tabconfig;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Names the tabs of the room rank screen after the given titles, one per page; {@code screen}
 * tells which rank screen the titles belong to (2 is the room rank screen).
 */
public final class RoomRankTabTitles implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] titles;
    public final int screen;

    public RoomRankTabTitles(String[] titles, int screen) {
        this.titles = titles;
        this.screen = screen;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if (position < titles.length) {
            tab.setText(titles[position]);
        }
    }
}
