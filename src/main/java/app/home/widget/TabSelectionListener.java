/*
 * Turns tab selections into banner page changes and restyles tabs as they gain or lose selection.
 * When isInitialized is set by TabPageChangeListener, the selection is consumed without moving the
 * pager. Otherwise isRequesting is set so that the resulting page callback does not select the tab
 * again.
 */
package app.home.widget;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.business.ui.noble.NobleActivity;

import databinding.NobleBinding;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;

public final class TabSelectionListener extends TabLayout.TabLayoutOnPageChangeListener implements TabLayout.OnTabSelectedListener {
    public final NobleActivity activity;
    public final NobleBinding binding;

    public TabSelectionListener(NobleActivity nobleActivity, NobleBinding nobleBinding, TabLayout tabLayout) {
        super(tabLayout);
        this.activity = nobleActivity;
        this.binding = nobleBinding;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        int state = NobleActivity.staticState;
        NobleActivity nobleActivity = this.activity;
        nobleActivity.updateTabView(tab, true);
        LogUtils.d("onTabSelected position:" + tab.getPosition() + ", miss:" + nobleActivity.isInitialized);
        // The pager item is the tab position plus one, e.g. tab 0 moves the pager to item 1.
        int nextItem = tab.getPosition() + 1;
        if (nobleActivity.isInitialized) {
            nobleActivity.isInitialized = false;
        } else {
            // Set before setCurrentItem so that TabPageChangeListener sees it when the resulting
            // page change arrives.
            nobleActivity.isRequesting = true;
            this.binding.viewPager.setCurrentItem(nextItem);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        int state = NobleActivity.staticState;
        this.activity.updateTabView(tab, false);
    }
}
