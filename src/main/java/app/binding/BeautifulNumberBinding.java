/*
 * Holds five views of a screen whose root is a frame: a collapsing toolbar layout, a tab
 * indicator, a toolbar and a pager. The constructor stores each one once, and the fields are never
 * reassigned.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.common.view.XCollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of the layout business_activity_beautiful_number, built by
 * BeautifulNumberActivity.createBinding.
 */
public final class BeautifulNumberBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final XCollapsingToolbarLayout collapsingToolbarLayout;
    public final MagicIndicator magicIndicator;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    public BeautifulNumberBinding(FrameLayout rootView, XCollapsingToolbarLayout collapsingToolbarLayout, MagicIndicator magicIndicator, Toolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.magicIndicator = magicIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * The return type is narrowed to FrameLayout, so callers get the frame without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
