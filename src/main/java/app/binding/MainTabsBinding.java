/*
 * Groups a FrameLayout root with its TabLayout and NonSwipeableViewPager so one object carries the
 * tab screen's views; getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.widget.NonSwipeableViewPager;

public final class MainTabsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TabLayout tabLayout;
    public final NonSwipeableViewPager viewPager;
    /**
     * Arguments are stored as given, so the caller must pass the root first, then the tab bar,
     * then the pager.
     */
    public MainTabsBinding(FrameLayout frameLayout, TabLayout tabLayout2, NonSwipeableViewPager nonSwipeableViewPager) {
        this.rootView = frameLayout;
        this.tabLayout = tabLayout2;
        this.viewPager = nonSwipeableViewPager;
    }
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
