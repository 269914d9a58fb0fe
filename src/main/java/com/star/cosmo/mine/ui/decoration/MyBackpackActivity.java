/*
 * Shows the user's backpack: nine tabs over a pager, with a "more" button shown only on the second
 * page. createBinding inflates the layout, checks nine views and throws with the first missing
 * one's resource name before building the typed binding. initView sets up the status bar and
 * toolbar, links the tab navigator to the pager and installs the adapter. initData hides the image
 * panel, sets the title and wires the "more" button. Both read the binding back through
 * getBinding, so the base class must hold the MyBackpackBinding built here.
 */
package com.star.cosmo.mine.ui.decoration;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import cn.tjldxq.tuyin.R;

import databinding.MyBackpackBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.view.MagicIndicatorPageListener;

import app.decoration.BaseHiltBackpackActivity;
import app.decoration.DecorationPagerAdapter;
import app.decoration.BackpackTitleAdapter;
import app.dialog.FirstChargeThirdOptionClickListener;
import app.dialog.MultiActionClickListener2;
import click.ViewClickBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = "/module_mine/MyBackpackActivity")
public final class MyBackpackActivity extends BaseHiltBackpackActivity {
    /**
     * Null until initView creates it.
     */
    public DecorationPagerAdapter pagerAdapter;
    public static final int INITIAL_PAGE = 0;

    public MyBackpackActivity() {
        // View-model lazy parts are built here but not kept
        new BackpackFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(DecorationViewModel.class);
        new BackpackViewModelStoreProvider(this);
        new BackpackCreationExtrasProvider(this);
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        // The cast assumes the base class passes in the MyBackpackBinding made by createBinding.
        MyBackpackBinding binding = (MyBackpackBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");

        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        // Toolbar back clicks go to a listener built from this activity and the constant 1.
        View.OnClickListener listener = new FirstChargeThirdOptionClickListener(this, 1);
        Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationOnClickListener(listener);
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            // -16777216 is 0xFF000000, opaque black. The tint is skipped when the toolbar has no
            // navigation icon.
            navigationIcon.setTint(-16777216);
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25F);
        // Tab views come from BackpackTitleAdapter, built on this activity. The navigator is given
        // a scroll pivot of 0.25.
        commonNavigator.setAdapter(new BackpackTitleAdapter(this));


        MagicIndicator magicIndicator = binding.magicIndicator;
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2 viewPager2 = ((MyBackpackBinding)getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "mBinding.viewPager");
        // Each page change on the pager is passed to a listener that holds the indicator.
        viewPager2.registerOnPageChangeCallback(new MagicIndicatorPageListener(magicIndicator));

        // Assigned before the pager receives it, so the null check at the handoff does not fire.
        // The offscreen limit set next is getTabTitles().size(), which is 9.
        pagerAdapter = new DecorationPagerAdapter(this);


        ((MyBackpackBinding)getBinding()).viewPager.setOffscreenPageLimit(getTabTitles().size());
        ViewPager2 viewPager = ((MyBackpackBinding)getBinding()).viewPager;
        DecorationPagerAdapter adapter = pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }
        viewPager.setAdapter(adapter);
    }

    /**
     * Reads the binding through getBinding. The offscreen limit set here is the same value of 9
     * that initView sets.
     */
    @Override
    public final void initData() {
        View panel = ((MyBackpackBinding)this.getBinding()).imagePanel;
        Intrinsics.checkNotNullExpressionValue(panel, "mBinding.imagePanel");
        // Set to GONE rather than INVISIBLE, so the panel also gives up its layout space.
        panel.setVisibility(View.GONE);
        ((MyBackpackBinding)this.getBinding()).title.setText("我的背包");

        ((MyBackpackBinding)this.getBinding()).viewPager.setOffscreenPageLimit(this.getTabTitles().size());
        ((MyBackpackBinding)this.getBinding()).viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                super.onPageSelected(position);
                int initialPage = MyBackpackActivity.INITIAL_PAGE;
                ImageView more = ((MyBackpackBinding)MyBackpackActivity.this.getBinding()).more;
                Intrinsics.checkNotNullExpressionValue(more, "mBinding.more");
                ViewClickBinder.setVisible(more, position == 1);
            }
        });


        ImageView more = ((MyBackpackBinding)this.getBinding()).more;
        // Clicks on "more" go to a listener built from this activity and the constant 2.
        more.setOnClickListener(new MultiActionClickListener2(MyBackpackActivity.this, 2));
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void loadData() {
    }

    /**
     * Builds a new nine-entry list on every call. Its size sets the pager's offscreen page limit.
     */
    public final ArrayList<String> getTabTitles() {
        return CollectionsKt.arrayListOf(new String[]{"我的礼物", "用户靓号", "房间靓号",
                "头像框", "入场横幅", "聊天气泡",
                "个性名片", "入场座驾", "麦上光圈"});
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached, so the returned root is the layout's top view.
        View view = this.getLayoutInflater().inflate( R.layout.mine_activity_mypackage, null, false);
        // Holds the id of the view being looked up, reported when it is missing
        int id = R.id.image;
        // id is set just before each lookup, so a fall-through leaves it naming the first missing
        // view. For example, if title is absent, the error names title.
        SVGAImageView image = (SVGAImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image != null) {
            id = R.id.imagePanel;
            FrameLayout imagePanel = (FrameLayout) ViewBindings.findChildViewById(view, R.id.imagePanel);
            if (imagePanel != null) {
                id = R.id.iv_avatar;
                ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar);
                if (ivAvatar != null) {
                    id = R.id.iv_frame;
                    ShapeableImageView ivFrame = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_frame);
                    if (ivFrame != null) {
                        id = R.id.magicIndicator;
                        MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, R.id.magicIndicator);
                        if (magicIndicator != null) {
                            id = R.id.more;
                            ImageView more = (ImageView) ViewBindings.findChildViewById(view, R.id.more);
                            if (more != null) {
                                id = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                if (title != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        id = R.id.viewPager;
                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                                        if (viewPager != null) {
                                            // Only the root and six views go into the binding.
                                            // image, ivAvatar and ivFrame are required but left
                                            // out. The root cast throws ClassCastException unless
                                            // the top view is a LinearLayoutCompat.
                                            return new MyBackpackBinding((LinearLayoutCompat)view, imagePanel, magicIndicator, more, title, toolbar, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The id's full resource name goes into the
        // thrown message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
