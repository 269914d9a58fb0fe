/*
 * Keeps the home tab styles in step with the selection through HomeFragment3.updateTabStyle. A
 * newly selected tab gets the selected style and the tab being left gets the unselected one.
 * Reselecting a tab changes nothing.
 */
package app.home.ui;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final HomeFragment3 fragment;

    public TabSelectionListener(HomeFragment3 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Throws if the tab is null rather than passing null on to updateTabStyle.
        Intrinsics.checkNotNull(tab);
        HomeFragment3 homeFragment = this.fragment;
        int i = HomeFragment3.INITIAL_INDEX;
        homeFragment.updateTabStyle(tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        HomeFragment3 homeFragment = this.fragment;
        int i = HomeFragment3.INITIAL_INDEX;
        homeFragment.updateTabStyle(tab, false);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
