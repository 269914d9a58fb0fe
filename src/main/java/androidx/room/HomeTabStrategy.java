package androidx.room;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import cn.tjldxq.tuyin.R;

/**
 * Titles the home page tabs from the home_tab_list array, by position (app code that the build
 * placed in this package). The home tab gives each tab its custom view afterwards.
 */
public final class HomeTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final Fragment fragment;

    public HomeTabStrategy(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        String[] titles = fragment.getResources().getStringArray(R.array.home_tab_list);
        if (position < titles.length) {
            tab.setText(titles[position]);
        }
    }
}
