/*
 * Shows the decoration shop: a row of five tabs above a swipeable pager of goods pages, with the
 * tab strip and pager kept in step. createBinding inflates the layout and checks each required
 * view before it builds the typed binding, throwing with the first missing view's resource name.
 * initView sets up the status bar, wires the toolbar back click, attaches a tab navigator built
 * from this activity, and installs the pager adapter with every page kept alive. The view model is
 * reached only through a lazy holder, so it is created on first access, not together with the
 * activity.
 */
package com.star.cosmo.mine.ui.decoration;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import cn.tjldxq.tuyin.R;

import databinding.DecorationBinding;

import app.decoration.BaseHiltActivity;
import app.decoration.DecorationPageChangeCallback;
import app.decoration.DecorationPagerAdapter2;
import decoration.TabTitleAdapter;

import app.dialog.ContributionClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.star.cosmo.common.view.MagicIndicatorPageListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/module_mine/DecorationActivity")
public class DecorationActivity  extends BaseHiltActivity {
    /**
     * The three producers are called only when the value is first read, so the model is created
     * then and lives in this activity's view-model store.
     */
    public final ViewModelLazy<DecorationViewModel> viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DecorationViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));
    /** The same lazy view model, under the name the confirm listener reads. */
    public final ViewModelLazy<DecorationViewModel> viewModel = viewModelLazy;
    public static final int INITIAL_PAGE = 0;
    /**
     * Five titles. Their count also sets the pager's offscreen page limit, so each of the five
     * pages stays built once it is created.
     */
    public final ArrayList<String> tabTitles = CollectionsKt.arrayListOf(new String[]{"头像框", "入场横幅", "聊天气泡", "入场座驾", "麦上光圈"});
    public DecorationPagerAdapter2 pagerAdapter;

    public DecorationActivity() {
        super();
    }

    /**
     * The cast holds only if the base class's binding is the DecorationBinding built by
     * createBinding. Any other type throws ClassCastException.
     */
    public static final DecorationBinding bindingOf(DecorationActivity activity) {
        return (DecorationBinding) activity.getBinding();
    }

    /** The shop's binding, typed, under the name the shop's click handler reads. */
    @Override
    public final DecorationBinding getMBinding() {
        return bindingOf(this);
    }

    /** The shop's pager of goods pages, which the tab titles switch. */
    public final ViewPager2 getViewPager() {
        return bindingOf(this).viewPager;
    }

    /** The same loading dialog as {@link #getLoadingDialog()}. */
    public final com.star.cosmo.common.ktx.LoadingWeakReference getLoadingView() {
        return getLoadingDialog();
    }

    @Override
    public final ViewBinding createBinding () {

        // Inflated with no parent and not attached, so the returned root is the layout's own top
        // view.
        View view = this.getLayoutInflater().inflate(R.layout.mine_activity_decaration, null, false);
        // Holds the id of the view being looked up, reported when it is missing
        int id = R.id.image;
        // id is updated just before each lookup, and the chain stops at the first null. For
        // example, if iv_bubble is absent, control falls through with id still naming iv_bubble,
        // and that name goes into the error.
        CosmoSVGAImageView image = (CosmoSVGAImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image != null) {
            id = R.id.imagePanel;
            FrameLayout imagePanel = (FrameLayout) ViewBindings.findChildViewById(view, R.id.imagePanel);
            if (imagePanel != null) {
                id = R.id.iv_avatar;
                ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar);
                if (ivAvatar != null) {
                    id = R.id.iv_bubble;
                    ImageView ivBubble = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bubble);
                    if (ivBubble != null) {
                        id = R.id.iv_frame;
                        ShapeableImageView ivFrame = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_frame);
                        if (ivFrame != null) {
                            id = R.id.magicIndicator;
                            MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, R.id.magicIndicator);
                            if (magicIndicator != null) {
                                id = R.id.more;
                                // imagePanel, more, space and title must exist, yet none of them
                                // is passed to the binding, which gets only the root and seven
                                // views.
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.more) != null) {
                                    id = R.id.space;
                                    if (ViewBindings.findChildViewById(view, R.id.space) != null) {
                                        id = R.id.title;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                id = R.id.viewPager;
                                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                                                if (viewPager != null) {
                                                    // The root cast throws ClassCastException unless the
                                                    // layout's top view is a LinearLayoutCompat.
                                                    return new DecorationBinding((LinearLayoutCompat)view, image,
                                                            ivAvatar, ivBubble, ivFrame, magicIndicator, toolbar, viewPager);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Reached only when a lookup returned null. getResourceName turns the recorded id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        // The base class passes the binding as a ViewBinding. The cast assumes it is the
        // DecorationBinding made by createBinding.
        DecorationBinding binding = (DecorationBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // Dark status-bar text is configured first and takes effect when init is called.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        // Toolbar navigation clicks go to a listener built from this activity and the constant 1.
        View.OnClickListener it = new ContributionClickListener(this, 1);
        binding.toolbar.setNavigationOnClickListener(it);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The navigator takes its tab views from TabTitleAdapter, built on this activity, and uses
        // a scroll pivot of 0.25.
        commonNavigator.setScrollPivotX(0.25F);
        commonNavigator.setAdapter(new TabTitleAdapter(this));

        MagicIndicator magicIndicator = binding.magicIndicator;
        magicIndicator.setNavigator(commonNavigator);

        ViewPager2 viewPager2 = ((DecorationBinding)DecorationActivity.this.getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "mBinding.viewPager");
        // Each page change on the pager is passed to a listener that holds the indicator, keeping
        // the tab strip in step with swipes.
        viewPager2.registerOnPageChangeCallback(new MagicIndicatorPageListener(magicIndicator));

        // Set before the pager receives it. The offscreen limit that follows equals
        // tabTitles.size(), which is 5.
        this.pagerAdapter = new DecorationPagerAdapter2(this);

        ((DecorationBinding)DecorationActivity.this.getBinding()).viewPager.setOffscreenPageLimit(this.tabTitles.size());
        ViewPager2 viewPager = ((DecorationBinding)DecorationActivity.this.getBinding()).viewPager;
        DecorationPagerAdapter2 adapter = this.pagerAdapter;
        // pagerAdapter was assigned just above, so this check does not fire on this path.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }

        viewPager.setAdapter(adapter);

        // A second page-change callback, built on this activity, is registered alongside the
        // indicator listener, so both are told of every page change.
        ViewPager2.OnPageChangeCallback pageCallback = new DecorationPageChangeCallback(DecorationActivity.this);
        binding.viewPager.registerOnPageChangeCallback(pageCallback);
    }

    /**
     * Left empty: no live data is observed on this screen.
     */
    @Override
    public final void observeViewModel() {
    }

    /**
     * Left empty: nothing is fetched when the screen opens.
     */
    @Override
    public final void loadData() {
    }

}
