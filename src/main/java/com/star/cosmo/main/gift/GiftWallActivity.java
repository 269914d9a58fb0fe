/*
 * Shows a user's gift wall: a collapsing header with avatar, nickname and ID above a tabbed
 * ViewPager2 whose titles come from a string-array resource. createBinding builds the view
 * binding, which initView and the user-data handler read back through getMBinding. initData
 * launches a fetch on CommonViewModel with the int extra from the launching intent, and the
 * observer installed by initObserver fills the header whenever userCenterData emits a non-null
 * value. The view model, page titles and extra are lazy fields, resolved on first use rather than
 * in the constructor.
 */
package com.star.cosmo.main.gift;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import binding.GiftWallBinding;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.common.view.MagicIndicatorPageListener;
import com.star.cosmo.common.view.XCollapsingToolbarLayout;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.main.ui.MainViewModel;

import coroutine.CoroutineLauncher;

import click.ViewClickBinder;

import giftwall.AvatarClickListener;
import giftwall.AvatarPanelCallback;
import giftwall.BaseGiftWallActivity;
import giftwall.CollapsingStateListener;
import app.account.login.FunctionObserver;
import app.gift2.GiftWallOffsetListener;
import giftwall.GiftWallPagerAdapter;
import app.gift2.GiftWallTitleAdapter;
import giftwall.LayoutListener;
import giftwall.MoreClickListener;
import giftwall.PageClickListener2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import app.dialog.MultiActionClickListener2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import androidx.viewbinding.ViewBindings;

import app.common.ui.FetchUserInfoDetailSuspend;

/**
 * The ARouter path lets other modules open this activity by string route instead of by class
 * reference.
 */
@Route(path = "/module_main/GiftWallActivity")
public final class GiftWallActivity extends BaseGiftWallActivity {
    public static final int defaultCommon = 0;
    /**
     * Resolved on first getValue from this activity's ViewModelStore, default factory and creation
     * extras. The same CommonViewModel instance is returned for as long as that store keeps it.
     */
    public final ViewModelLazy commonViewModel;
    /**
     * Titles from R.array.main_gift_wall_page_array, read once on first use. Their count sets the
     * pager's offscreen limit.
     */
    public final Lazy pageTitles;
    /**
     * Boxed Integer from the launching intent, read once on first use and passed to
     * FetchUserInfoDetailSuspend in initData.
     */
    public final Lazy extraCommon;
    /**
     * Stays null until initView assigns it.
     */
    public GiftWallPagerAdapter pageAdapter;

    /**
     * Sets up the toolbar and immersive bar, the collapse and offset listeners, the title
     * indicator kept in step with the pager, the page adapter and the click handlers.
     */
    @Override
    public final void initView(ViewBinding viewBinding) {
        GiftWallBinding receiver = (GiftWallBinding) viewBinding;
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Toolbar toolbar = ((GiftWallBinding) getMBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // The toolbar must become the support action bar before the up and home flags below can
        // affect it. Each getSupportActionBar result is null-checked because that call may return
        // null.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar1 = getSupportActionBar();
        if (supportActionBar1 != null) {
            supportActionBar1.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new MultiActionClickListener2(this, 1));
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // The flag is written into the bar parameters before init(), the call that applies them.
        immersionBar.getBarParams().fullScreen = true;
        immersionBar.init();
        Drawable navigationIcon = receiver.toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            // Tint -1 is 0xFFFFFFFF, opaque white, so the back arrow stays visible over the
            // header.
            navigationIcon.setTint(-1);
        }
        Toolbar toolbar1 = ((GiftWallBinding) getMBinding()).toolbar;
        ((GiftWallBinding) getMBinding()).collapsingToolbarLayout.setMListener(new CollapsingStateListener());
        AppBarLayout appBarLayout = ((GiftWallBinding) getMBinding()).appBarLayout;
        // The listener gets the activity and the binding so it can update the header views as the
        // app bar collapses or expands.
        appBarLayout.addOnOffsetChangedListener(new GiftWallOffsetListener(this, receiver));
        StateLayout stateLayout = ((GiftWallBinding) getMBinding()).stateLayout;
        LayoutListener layoutListener = LayoutListener.INSTANCE;
        Intrinsics.checkNotNullParameter(layoutListener, "block");
        stateLayout.d = layoutListener;
        CommonNavigator navigator = new CommonNavigator(this);
        // A pivot of 0.25 keeps the selected title about a quarter of the way across the strip
        // when the tabs scroll, instead of centred.
        navigator.setScrollPivotX(0.25f);
        MagicIndicator magicIndicator = ((GiftWallBinding) getMBinding()).magicIndicator;
        // The title adapter is set before the navigator is attached, so its titles exist when the
        // indicator lays it out.
        navigator.setAdapter(new GiftWallTitleAdapter(this));
        magicIndicator.setNavigator(navigator);
        MagicIndicator magicIndicator1 = ((GiftWallBinding) getMBinding()).magicIndicator;
        Intrinsics.checkNotNullExpressionValue(magicIndicator1, "mBinding.magicIndicator");
        ViewPager2 viewPager = ((GiftWallBinding) getMBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.viewPager");
        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // title follows swipes.
        viewPager.registerOnPageChangeCallback(new MagicIndicatorPageListener(magicIndicator1));
        this.pageAdapter = new GiftWallPagerAdapter(this);
        ViewPager2 viewPager1 = ((GiftWallBinding) getMBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager1, "mBinding.viewPager");
        GiftWallPagerAdapter pageAdapter = this.pageAdapter;
        // The field was assigned just above, so this branch is the normal path. The else branch
        // raises Kotlin's uninitialized-property error, and the throw null only satisfies the
        // compiler.
        if (pageAdapter != null) {
            viewPager1.setAdapter(pageAdapter);
            ((GiftWallBinding) getMBinding()).viewPager.setOffscreenPageLimit(((String[]) pageTitles.getValue()).length);
            ImageView more = ((GiftWallBinding) getMBinding()).more;
            Intrinsics.checkNotNullExpressionValue(more, "mBinding.more");
            ViewClickBinder.bind(more, MoreClickListener.INSTANCE);
            TextView idTv = ((GiftWallBinding) getMBinding()).idTv;
            Intrinsics.checkNotNullExpressionValue(idTv, "mBinding.idTv");
            // Clicks on the ID text are handled with the binding in hand.
            ViewClickBinder.bind(idTv, new PageClickListener2(receiver));
            ((GiftWallBinding) getMBinding()).more.setVisibility(4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
            throw null;
        }
    }

    /**
     * Inflates the layout without a parent, then looks up each required child by ID in a fixed
     * order. missingId is set before each lookup, so the first view that is absent is the one
     * named in the exception. avatarPanel, guildMessage, root_layout and title are only checked
     * for presence and are not passed to the binding.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.main_activity_gift_wall, null, false);
        int missingId = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBarLayout);
        if (appBarLayout != null) {
            missingId = R.id.avatarPan;
            AvatarPanel avatarPanel = (AvatarPanel) ViewBindings.findChildViewById(inflate, R.id.avatarPan);
            if (avatarPanel != null) {
                missingId = R.id.avatarPanel;
                if ((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.avatarPanel) != null) {
                    missingId = R.id.baseInfoPanel;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.baseInfoPanel);
                    if (constraintLayout != null) {
                        missingId = R.id.binNumber;
                        TextView binNumber = (TextView) ViewBindings.findChildViewById(inflate, R.id.binNumber);
                        if (binNumber != null) {
                            missingId = R.id.collapsing_toolbar_layout;
                            XCollapsingToolbarLayout xCollapsingToolbarLayout = (XCollapsingToolbarLayout) ViewBindings.findChildViewById(inflate, R.id.collapsing_toolbar_layout);
                            if (xCollapsingToolbarLayout != null) {
                                missingId = R.id.guildMessage;
                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.guildMessage) != null) {
                                    missingId = R.id.idTv;
                                    TextView idTv = (TextView) ViewBindings.findChildViewById(inflate, R.id.idTv);
                                    if (idTv != null) {
                                        missingId = R.id.magicIndicator;
                                        MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(inflate, R.id.magicIndicator);
                                        if (magicIndicator != null) {
                                            missingId = R.id.more;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.more);
                                            if (imageView != null) {
                                                missingId = R.id.nickTitle;
                                                TextView nickTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.nickTitle);
                                                if (nickTitle != null) {
                                                    // The root must be a FrameLayout; any other root
                                                    // type fails here with ClassCastException.
                                                    FrameLayout rootLayout = (FrameLayout) inflate;
                                                    missingId = R.id.root_layout;
                                                    if ((CoordinatorLayout) ViewBindings.findChildViewById(inflate, R.id.root_layout) != null) {
                                                        missingId = R.id.stateLayout;
                                                        StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(inflate, R.id.stateLayout);
                                                        if (stateLayout != null) {
                                                            missingId = R.id.title;
                                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.title) != null) {
                                                                missingId = R.id.toolbar;
                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                if (toolbar != null) {
                                                                    missingId = R.id.userInfoPanel;
                                                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.userInfoPanel);
                                                                    if (linearLayoutCompat != null) {
                                                                        missingId = R.id.viewPager;
                                                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                                                        if (viewPager2 != null) {
                                                                            GiftWallBinding giftWallBinding = new GiftWallBinding(rootLayout, appBarLayout, avatarPanel, constraintLayout, binNumber, xCollapsingToolbarLayout, idTv, magicIndicator, imageView, nickTitle, stateLayout, toolbar, linearLayoutCompat, viewPager2);
                                                                            return giftWallBinding;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if idTv is absent, missingId
        // still holds R.id.idTv, and the message ends with that ID's full resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Observing with this activity as lifecycle owner means the handler runs only while the
     * activity is at least started, and LiveData drops it when the activity is destroyed.
     */
    @Override
    public final void initObserver() {
        LiveData userCenterData = ((CommonViewModel) this.commonViewModel.getValue()).userCenterData;
        final class UserCenterDataHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // A null emission is ignored, so the header keeps whatever it showed before.
                if (o != null) {
                    UserCenterData data = (UserCenterData) o;
                    int defaultValue = GiftWallActivity.defaultCommon;
                    GiftWallActivity activity = GiftWallActivity.this;
                    View baseInfoPanel = ((GiftWallBinding) activity.getMBinding()).baseInfoPanel;
                    Intrinsics.checkNotNullExpressionValue(baseInfoPanel, "mBinding.baseInfoPanel");
                    // 0 is View.VISIBLE. The base info panel appears only once a non-null user
                    // record arrives.
                    baseInfoPanel.setVisibility(0);
                    ((GiftWallBinding) activity.getMBinding()).avatarPan.setAvatar(data.getAvatar());
                    ((GiftWallBinding) activity.getMBinding()).avatarPan.bindUser(data.getUserId(), true, AvatarPanelCallback.INSTANCE);
                    ((GiftWallBinding) activity.getMBinding()).nickTitle.setText(data.getNickname());
                    ((GiftWallBinding) activity.getMBinding()).idTv.setText("ID:" + data.getUserNumber());
                    AvatarPanel avatarPan = ((GiftWallBinding) activity.getMBinding()).avatarPan;
                    Intrinsics.checkNotNullExpressionValue(avatarPan, "mBinding.avatarPan");
                    // The click listener captures this emission's data. A later emission binds a
                    // new listener, so clicks always use the latest user.
                    ViewClickBinder.bind(avatarPan, new AvatarClickListener(data, activity));
                }
                return Unit.INSTANCE;
            }

            public UserCenterDataHandler() {
                super(1);
            }
        }
        UserCenterDataHandler handler = new UserCenterDataHandler();
        // FunctionObserver adapts the Kotlin function to LiveData's observer interface.
        userCenterData.observe(this, new FunctionObserver(handler));
    }

    /**
     * Reading extraCommon here is its first use, so the intent is read at this point. The fetch
     * result is not used here: the header changes only through the userCenterData observer.
     */
    @Override
    public final void initData() {
        CommonViewModel viewModel = (CommonViewModel) this.commonViewModel.getValue();
        int extraCommon = ((Number) this.extraCommon.getValue()).intValue();
        CoroutineLauncher.launch(viewModel, new FetchUserInfoDetailSuspend(viewModel, extraCommon, null));
    }

    /**
     * Only lazies and getter objects are built here. The intent, resources and view-model store
     * are read later, when the activity has been attached and they are available.
     */
    public GiftWallActivity() {
        new DefaultFactoryGetter(this);
        Reflection.getOrCreateKotlinClass(MainViewModel.class);
        new ViewModelStoreGetter(this);
        new CreationExtrasGetter(this);
        ViewModelFactoryGetter viewModelFactoryGetter = new ViewModelFactoryGetter(this);
        // ViewModelLazy takes the view-model class plus suppliers for the store, the factory and
        // the creation extras, and calls them on first getValue.
        this.commonViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CommonViewModel.class), new ActivityViewModelStoreGetter(this), viewModelFactoryGetter, new ActivityCreationExtrasGetter(this));
        final class PageTitlesProvider extends Lambda<String[]> implements Function0<String[]> {
            @Override
            public final String[] invoke() {
                // Resources are read inside the lazy, so nothing touches them until the titles are
                // first needed in initView.
                String[] stringArray = GiftWallActivity.this.getResources()
                        .getStringArray(R.array.main_gift_wall_page_array);
                Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026ain_gift_wall_page_array)");
                return stringArray;
            }

            public PageTitlesProvider() {
                super(0);
            }
        }
        this.pageTitles = LazyKt.lazy(new PageTitlesProvider());
        // Int extra passed by the caller, -1 if missing
        final class ExtraCommonProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The int is autoboxed to an Integer because Function0 returns Object. initData
                // unboxes it again through Number.
                return GiftWallActivity.this.getIntent().getIntExtra("extraCommon", -1);
            }

            public ExtraCommonProvider() {
                super(0);
            }
        }
        this.extraCommon = LazyKt.lazy(new ExtraCommonProvider());
    }
}
