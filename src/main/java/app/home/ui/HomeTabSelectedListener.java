/*
 * Forwards tab changes to HomeFragment2.updateTabStyle, giving selected tabs the highlighted style
 * and unselected ones the plain style; reselection does nothing.
 */
package app.home.ui;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final HomeFragment2 homeFragment;

    public HomeTabSelectedListener(HomeFragment2 homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Only selection rejects a null tab; unselection passes the tab through unchecked.
        Intrinsics.checkNotNull(tab);
        HomeFragment2.updateTabStyle(this.homeFragment, tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        HomeFragment2.updateTabStyle(this.homeFragment, tab, false);
    }
}
