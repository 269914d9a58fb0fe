package tabtitles;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Names the tabs of the global rank screen after the given titles, one per page. */
public final class GlobalRankTabTitles implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] titles;

    public GlobalRankTabTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if (position < titles.length) {
            tab.setText(titles[position]);
        }
    }
}
