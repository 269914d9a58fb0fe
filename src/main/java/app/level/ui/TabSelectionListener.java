/*
 * Passes tab selection changes to MyLevelActivity, which restyles each tab as selected or
 * unselected.
 */
package app.level.ui;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.business.ui.level.MyLevelActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final MyLevelActivity activity;

    public TabSelectionListener(MyLevelActivity activity) {
        this.activity = activity;
    }

    /**
     * Selecting a tab that is already selected leaves its style as it is.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab throws an exception here before any styling happens.
        Intrinsics.checkNotNull(tab);
        int initialValue = MyLevelActivity.INITIAL_VALUE;
        activity.updateTabStyle(tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        int initialValue = MyLevelActivity.INITIAL_VALUE;
        activity.updateTabStyle(tab, false);
    }
}
