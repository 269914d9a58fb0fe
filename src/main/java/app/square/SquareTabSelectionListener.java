/*
 * Tab listener that keeps the square tabs' text styling in step with selection. It calls
 * SquareFragment.updateTabStyle with true for the newly selected tab and false for the one left.
 * Reselecting a tab changes nothing.
 */
package app.square;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class SquareTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final SquareFragment fragment;

    public SquareTabSelectionListener(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // checkNotNull throws if the selected tab is null. The unselected tab below is passed on
        // without a check.
        Intrinsics.checkNotNull(tab);
        ArrayList<String> tabTitles = SquareFragment.tabTitles;
        fragment.updateTabStyle(tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        ArrayList<String> tabTitles = SquareFragment.tabTitles;
        fragment.updateTabStyle(tab, false);
    }
}
