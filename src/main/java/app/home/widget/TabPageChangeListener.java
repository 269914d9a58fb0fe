/*
 * Keeps the tab row in step with the banner's pages. When a page change came from a tab tap, with
 * isRequesting set by TabSelectionListener, it only clears the flag. Otherwise it scrolls to and
 * selects the matching tab. In both cases it posts a PageClickListener2 for the position to the
 * main thread 200 ms later.
 */
package app.home.widget;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.business.ui.noble.NobleActivity;
import com.youth.banner.listener.OnPageChangeListener;

import databinding.NobleBinding;
import com.blankj.utilcode.util.LogUtils;

public final class TabPageChangeListener implements OnPageChangeListener {
    public final NobleActivity activity;
    public final NobleBinding binding;

    public TabPageChangeListener(NobleActivity nobleActivity, NobleBinding nobleBinding) {
        this.activity = nobleActivity;
        this.binding = nobleBinding;
    }

    @Override
    public final void onPageSelected(int position) {
        NobleActivity nobleActivity = this.activity;
        NobleBinding nobleBinding = this.binding;
        if (nobleActivity.isRequesting) {
            nobleActivity.isRequesting = false;
        } else {
            LogUtils.d("onPageSelected position:" + position + "}");
            nobleBinding.tabLayout.setScrollPosition(position, 0.0f, false, true);
            // True when the selection below will change tabs, so that TabSelectionListener
            // consumes its callback instead of moving the pager again; e.g. page 2 with tab 1
            // selected sets it true.
            nobleActivity.isInitialized = nobleBinding.tabLayout.getSelectedTabPosition() != position;
            TabLayout tabLayout = nobleBinding.tabLayout;
            // updateIndicator is false because setScrollPosition has already placed the indicator.
            tabLayout.selectTab(tabLayout.getTabAt(position), false);
        }
        // Posted on every page change, including tab-driven ones, through a new main-looper
        // Handler each time.
        new Handler(Looper.getMainLooper()).postDelayed(new PageClickListener2(position, nobleBinding, nobleActivity), 200L);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogUtils.d("onPageScrolled position:" + position);
    }
}
