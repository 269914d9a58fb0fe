/*
 * Sets up a full-screen activity whose layout holds a collapsing toolbar, an indicator strip and a
 * two-page ViewPager2 of SwitchFragment pages with typeIndex 1 and 2. createBinding inflates the
 * layout and checks that each required view exists, and initView then wires the toolbar, system
 * bars, indicator and pager through getMBinding. pageTitles reads a string array from resources
 * lazily, on first access. observeViewModel and loadData are left empty, so nothing is observed or
 * fetched here.
 */
package com.star.cosmo.business.ui.bn;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import kotlin.collections.CollectionsKt;
import androidx.viewpager2.widget.ViewPager2;

import app.business.ui.BaseInjectActivity;
import app.business.ui.ClickActionListener;
import app.business.ui.GiftWallPagerAdapter;
import app.business.ui.SwitchFragment;
import app.business.ui.ToolbarTitleColorListener;

import androidx.viewbinding.ViewBindings;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.view.MagicIndicatorPageListener;
import com.star.cosmo.common.view.XCollapsingToolbarLayout;

import app.binding.BeautifulNumberBinding;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import androidx.viewbinding.ViewBinding;

@Route(path = "/module_business/BeautifulNumberActivity")
public final class BeautifulNumberActivity extends BaseInjectActivity {
    public static final int $r8$clinit = 0;
    /** Placeholder read by the screen's listeners before they use it; it has no other meaning. */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Page titles from R.array.business_gift_wall_page_array, produced by PagesSupplier on first
     * access and then reused; the NONE mode adds no locking, so it should be read from one thread
     * only.
     */
    public final Lazy pageTitles;

    /**
     * Inner lambda that gives the lazy pageTitles its value by reading the string array through
     * the enclosing activity's resources.
     */
    public final class PagesSupplier extends Lambda<String[]> implements Function0<String[]> {
        public PagesSupplier() {
            super(0);
        }

        @Override
        public final String[] invoke() {
            String[] stringArray = BeautifulNumberActivity.this.getResources().getStringArray(R.array.business_gift_wall_page_array);
            return stringArray;
        }
    }

    public BeautifulNumberActivity() {
        // Remains of the view-model delegate; the created objects are not kept.
        new ViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(BusinessViewModel.class);
        new ViewModelStoreProvider(this);
        new ViewModelCreationExtrasProvider(this);
        // The resource read is deferred to first access because the activity has no base context
        // while it is being constructed, so calling getResources here would fail.
        pageTitles = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PagesSupplier());
    }

    /**
     * Left empty: this screen registers no observers.
     */
    @Override
    public final void observeViewModel() {
    }

    /**
     * Left empty, so this screen loads no data of its own.
     */
    @Override
    public final void loadData() {
    }

    /**
     * Expects the binding made by createBinding; the cast fails with ClassCastException for any
     * other binding type.
     */
    @Override
    public final void initView(ViewBinding binding) {
        BeautifulNumberBinding beautifulNumberBinding = (BeautifulNumberBinding) binding;
        Toolbar toolbar = ((BeautifulNumberBinding) getMBinding()).toolbar;
        // The toolbar must be installed as the support action bar first, otherwise
        // getSupportActionBar returns null and both display flags below are skipped.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ClickActionListener(this, 0));
        // fullScreen is set on the bar params before init(), because init() applies the params as
        // they stand at that moment.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.getBarParams().fullScreen = true;
        immersionBar.init();
        // The up indicator enabled above supplies this icon; the null check covers a toolbar
        // without one, and a tint of -1 is opaque white as an ARGB int.
        Drawable navigationIcon = beautifulNumberBinding.toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setTint(-1);
        }
        // The navigator takes its tabs from GiftWallPagerAdapter and is set on the indicator
        // before the pager callback that wraps that same indicator is registered.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new GiftWallPagerAdapter(this));
        ((BeautifulNumberBinding) getMBinding()).magicIndicator.setNavigator(commonNavigator);
        MagicIndicator magicIndicator = ((BeautifulNumberBinding) getMBinding()).magicIndicator;
        ViewPager2 viewPager2 = ((BeautifulNumberBinding) getMBinding()).viewPager;
        viewPager2.registerOnPageChangeCallback(new MagicIndicatorPageListener(magicIndicator));
        ViewPager2 boundViewPager = ((BeautifulNumberBinding) getMBinding()).viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // Page order follows the list: page 0 shows the fragment with typeIndex 1 and page 1 the
        // one with typeIndex 2.
        SwitchFragment[] switchFragments = new SwitchFragment[2];
        SwitchFragment switchFragment = new SwitchFragment();
        switchFragment.typeIndex = 1;
        switchFragments[0] = switchFragment;
        SwitchFragment secondSwitchFragment = new SwitchFragment();
        secondSwitchFragment.typeIndex = 2;
        switchFragments[1] = secondSwitchFragment;
        MainKt.bindFragment(boundViewPager, supportFragmentManager, lifecycle, CollectionsKt.listOf(switchFragments));
        ((BeautifulNumberBinding) getMBinding()).collapsingToolbarLayout.setMListener(new ToolbarTitleColorListener(beautifulNumberBinding, this));
    }

    /**
     * Inflates the layout without a parent and looks up each required child in a fixed order;
     * missingId is moved to the next id before each lookup, so the exception names the first view
     * not found.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.business_activity_beautiful_number, null, false);
        // Holds the id of the view being looked up, reported when it is missing.
        int missingId = R.id.appBarLayout;
        // appBarLayout, root_layout and stateLayout are only checked for presence; the binding
        // keeps the root plus four of the found views.
        if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBarLayout)) != null) {
            missingId = R.id.collapsing_toolbar_layout;
            XCollapsingToolbarLayout xCollapsingToolbarLayout = (XCollapsingToolbarLayout) ViewBindings.findChildViewById(inflate, R.id.collapsing_toolbar_layout);
            if (xCollapsingToolbarLayout != null) {
                missingId = R.id.magicIndicator;
                MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(inflate, R.id.magicIndicator);
                if (magicIndicator != null) {
                    // The root view itself must be a FrameLayout; any other root type throws
                    // ClassCastException here rather than the missing-view exception.
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    missingId = R.id.root_layout;
                    if (((CoordinatorLayout) ViewBindings.findChildViewById(inflate, R.id.root_layout)) != null) {
                        missingId = R.id.stateLayout;
                        if (((StateLayout) ViewBindings.findChildViewById(inflate, R.id.stateLayout)) != null) {
                            missingId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                            if (toolbar != null) {
                                missingId = R.id.viewPager;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                if (viewPager2 != null) {
                                    return new BeautifulNumberBinding(frameLayout, xCollapsingToolbarLayout, magicIndicator, toolbar, viewPager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the app bar and collapsing toolbar are found but magicIndicator is not,
        // missingId still holds R.id.magicIndicator and the message carries that id's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
