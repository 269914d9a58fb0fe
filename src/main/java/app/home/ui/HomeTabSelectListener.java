/*
 * Keeps tab styling in step with selection: a selected tab gets the larger, darker style and an
 * unselected tab the smaller, muted one, both through HomeFragment.updateTabStyle. Reselecting a
 * tab changes nothing.
 */
package app.home.ui;

import com.google.android.material.tabs.TabLayout;

public final class HomeTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final HomeFragment fragment;

    public HomeTabSelectListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        HomeFragment.updateTabStyle(this.fragment, tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        HomeFragment.updateTabStyle(this.fragment, tab, false);
    }
}
