/*
 * Sets up a two-tab screen: a ViewPager2 showing LevelFragment and LevelRulesFragment, a TabLayout
 * linked to it, and a toolbar under dark status-bar icons. createBinding inflates and checks the
 * layout; initView configures the system bars and toolbar, binds the pages, creates tabs through
 * TabLayoutMediator and gives each a custom view. updateTabStyle switches one tab's custom view
 * between its selected and unselected look; initView applies the selected look to tab 0, and a
 * TabSelectionListener holding the activity is added last. The view-model hooks and initData do
 * nothing.
 */
package com.star.cosmo.business.ui.level;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import kotlin.collections.CollectionsKt;
import androidx.viewpager2.widget.ViewPager2;

import app.common.ui.BaseFragment;

import androidx.viewbinding.ViewBindings;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ktx.MainKt;

import androidx.core.content.ContextCompat;

import databinding.MyLevelBinding;

import app.level.ui.BaseHiltActivity;
import app.level.ui.LevelFragment;
import app.level.ui.LevelRulesFragment;
import app.level.ui.TabConfigurator;
import app.level.ui.TabSelectionListener;
import app.level.ui.ViewClickListener;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;

@Route(path = "/module_business/MyLevelActivity")
public final class MyLevelActivity extends BaseHiltActivity {
    /** Placeholder read by the level screen's listeners before they use it; it has no other meaning. */
    public static final int INITIAL_VALUE = 0;
    public static final int $r8$clinit = 0;

    public MyLevelActivity() {
        // Remains of the view-model delegate; the created objects are not kept.
        new ViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(BusinessViewModel.class);
        new ViewModelStoreProvider(this);
        new ViewModelCreationExtrasProvider(this);
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView(ViewBinding binding) {
        // Settings go on the builder before init(), which applies them; statusBarView hands
        // ImmersionBar the statusView from the layout, and dark font means dark status-bar icons
        // and text.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false);
        immersionBar.getBarParams().fullScreen = false;
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarView(findViewById(R.id.statusView));
        immersionBar.init();
        // Installing the toolbar first keeps getSupportActionBar non-null for the two flags; the
        // title is hidden, and -16777216 is opaque black as an ARGB int, used for the title color.
        Toolbar toolbar = ((MyLevelBinding) getMBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new ViewClickListener(this, 0));
        toolbar.setTitleTextColor(-16777216);
        ViewPager2 viewPager2 = ((MyLevelBinding) getMBinding()).viewPager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // Page 0 is LevelFragment and page 1 is LevelRulesFragment; the tabs created below follow
        // this order.
        MainKt.bindFragment(viewPager2, supportFragmentManager, lifecycle, CollectionsKt.listOf(new BaseFragment[]{new LevelFragment(), new LevelRulesFragment()}));
        TabLayout tabLayout = ((MyLevelBinding) getMBinding()).tabLayout;
        String[] levelNames = getResources().getStringArray(R.array.business_level);
        // attach() creates one tab per item of the pager's adapter and throws if the pager has no
        // adapter yet, which is why it follows bindFragment.
        new TabLayoutMediator(tabLayout, viewPager2, new TabConfigurator(levelNames)).attach();
        int tabCount = ((MyLevelBinding) getMBinding()).tabLayout.getTabCount();
        // Each tab gets a custom view whose text is the level name at the same index, so tab 0
        // shows element 0 and tab 1 element 1; the array is read again per tab, and a tab index
        // past its length would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = ((MyLevelBinding) getMBinding()).tabLayout.getTabAt(i);
            if (tab != null) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.business_tab_view, null);
                ((TextView) inflate.findViewById(R.id.tabtext)).setText(getResources().getStringArray(R.array.business_level)[i]);
                tab.setCustomView(inflate);
            }
            // Only tab 0 is styled as selected here; the other tabs keep the look of the inflated
            // business_tab_view at this point.
            if (i == 0) {
                updateTabStyle(tab, true);
            }
        }
        ((MyLevelBinding) getMBinding()).tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
    }

    /**
     * Same pattern as a lookup chain: missingId is advanced before each lookup so the exception
     * names the first absent view; statusView is only checked for presence, and the root must be a
     * LinearLayoutCompat or the cast throws.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.business_activity_my_level, null, false);
        // Holds the id of the view being looked up, reported when it is missing.
        int missingId = R.id.statusView;
        if (ViewBindings.findChildViewById(inflate, R.id.statusView) != null) {
            missingId = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
            if (tabLayout != null) {
                missingId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                if (toolbar != null) {
                    missingId = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                    if (viewPager2 != null) {
                        return new MyLevelBinding((LinearLayoutCompat) inflate, tabLayout, toolbar, viewPager2);
                    }
                }
            }
        }
        // Example: with statusView and tabLayout present but no toolbar, missingId is R.id.toolbar
        // when this throws.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Both lookups go through the tab's custom view, so a tab without one yields two nulls and
     * every step is skipped. Selected: image shown (visibility 0 is VISIBLE) and black bold text.
     * Unselected: image GONE (8), text kept visible in the default typeface with the color
     * resource color_FFA9ABA8. Size is 16 sp in both states, so only color, weight and the image
     * change.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        ImageView imageView = view != null ? (ImageView) view.findViewById(R.id.tab_img_text) : null;
        View view2 = tab.getCustomView();
        TextView textView = view2 != null ? (TextView) view2.findViewById(R.id.tabtext) : null;
        if (selected) {
            if (imageView != null) {
                imageView.setVisibility(0);
            }
            if (textView != null) {
                textView.setVisibility(0);
            }
            if (textView != null) {
                textView.setTextColor(-16777216);
            }
            if (textView != null) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }
            // The early return ends the selected branch so the unselected settings below never
            // overwrite it.
            if (textView != null) {
                textView.setTextSize(16.0f);
                return;
            }
            return;
        }
        if (imageView != null) {
            imageView.setVisibility(8);
        }
        if (textView != null) {
            textView.setVisibility(0);
        }
        if (textView != null) {
            textView.setTypeface(Typeface.DEFAULT);
        }
        if (textView != null) {
            textView.setTextSize(16.0f);
        }
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_FFA9ABA8));
        }
    }
}
