/*
 * Runs the noble membership screen: it inflates and checks its layout, then wires a toolbar, a
 * banner of seven noble tiers linked to a tab row, and a three-column grid of rights. It then
 * starts the grade and user-level requests through BusinessViewModel. When grade data arrives on
 * nobleGrade, the observer picks the tier the user has reached and fills each banner entry by
 * position with that tier, its own noble, the next noble and the user's record. It then scrolls
 * the banner to the reached tier. A purchase result closes the loading dialog and re-fetches the
 * grade, so the banner refreshes after every purchase attempt.
 */
package com.star.cosmo.business.ui.noble;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bannerlistener.BannerClickListener;

import businessvm.FetchNobleGrade;
import businessvm.FetchUserLevel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.business.data.DataBean;
import com.star.cosmo.business.data.NobleGrade;
import com.star.cosmo.business.data.UserLevel;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.common.view.gradienttext.GradientTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;

import configdialog.ConfigDialogBinding;

import coroutine.CoroutineLauncher;

import databinding.BusinessActivityNobleBinding;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.home.widget.ActivityClickListener;
import app.home.widget.FunctionObserver;
import app.home.widget.InjectableActivity;
import app.home.widget.NobleBannerAdapter;
import app.home.widget.NobleClickListener;
import app.home.widget.TabBuildFunction;
import app.home.widget.PageIndicator;
import app.home.widget.RightItemAdapter;
import app.home.widget.TabPageChangeListener;
import app.home.widget.TabSelectionListener;
import app.home.widget.WebLinkClickListener;
import app.home.widget.WishClickListener;

import timedialog.ChooseTimeDialogBinding;

import toast.ToastUtil;

import util.DpConverter;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.MapsKt;

/**
 * Registered with ARouter under this path, so other modules open the screen by route instead of by
 * class.
 */
@Route(path = "/module_business/NobleActivity")
public class NobleActivity extends InjectableActivity<BusinessActivityNobleBinding, BusinessViewModel> {
    /** Placeholder read by the noble screen's listeners before they use it; it has no other meaning. */
    public static final int staticState = 0;

    public final String TAG = "NobleActivity";
    /**
     * Resolves BusinessViewModel lazily from this activity's own ViewModelStore, default factory
     * and default creation extras, with one getter class supplying each. The instance is created
     * on the first getViewModel call.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BusinessViewModel.class), new ViewModelStoreGetter(this), new DefaultViewModelFactoryGetter(this), new CreationExtrasGetter(this));
    /**
     * Seven banner tiers, each an SVGA file name and a mipmap image. The grade observer pairs
     * these with the server's noble list by index: entry 0 gets the first listed noble, entry 1
     * the second, and so on. The two orders are therefore expected to line up.
     */
    public final List<DataBean> bannerItems = CollectionsKt.listOf(new DataBean[]{new DataBean("骑士.svga", cn.tjldxq.tuyin.R.mipmap.business_nobility_knight_img, null, null, null, null), new DataBean("男爵.svga", cn.tjldxq.tuyin.R.mipmap.business_nobility_baron_img_boy, null, null, null, null), new DataBean("子爵.svga", cn.tjldxq.tuyin.R.mipmap.business_nobility_viscount_img, null, null, null, null), new DataBean("伯爵.svga", cn.tjldxq.tuyin.R.mipmap.business_nobility_count_img, null, null, null, null), new DataBean("侯爵.svga", cn.tjldxq.tuyin.R.mipmap.business_nobility_marquis_img, null, null, null, null), new DataBean("公爵.svga", cn.tjldxq.tuyin.R.mipmap.business_nobility_duke_img, null, null, null, null), new DataBean("国王.svga", cn.tjldxq.tuyin.R.mipmap.business_nobility_emperor_img, null, null, null, null)});
    /**
     * Built on first access in initView from NobleRightsFactory's fixed list, then kept for the
     * activity's lifetime.
     */
    public final Lazy rights = LazyKt.lazy(NobleRightsFactory.INSTANCE);
    /**
     * The time dialog binding is created only when first read and is bound to this activity.
     */
    public final Lazy loadingDialog2 = LazyKt.lazy(new Function0<ChooseTimeDialogBinding>() {
        @Override
        public ChooseTimeDialogBinding invoke() {
            return new ChooseTimeDialogBinding(NobleActivity.this);
        }
    });
    /**
     * Grid adapter for the rights list, filled once at the end of initView.
     */
    public final RightItemAdapter nobleAdapter = new RightItemAdapter();

    public boolean isInitialized;
    public boolean isRequesting;
    /**
     * Assigned in initView. The nobleGrade observer reads it without a null check, so grade data
     * must not be delivered before initView has run.
     */
    public NobleBannerAdapter bannerAdapter;

    /**
     * Restyles one tab by looking up the plain text, the gradient text and an indicator view
     * inside its custom view. A selected tab shows the indicator and uses a bold typeface. An
     * unselected tab hides the indicator with GONE (8) and uses the default typeface. The plain
     * text is set VISIBLE (0) in both states.
     */
    public final void updateTabView(TabLayout.Tab tab, boolean selected) {
        AppCompatTextView appCompatTextView;
        GradientTextView gradientTextView;
        Typeface typeface;
        View view = tab.getCustomView();
        if (view != null) {
            appCompatTextView = (AppCompatTextView) view.findViewById(cn.tjldxq.tuyin.R.id.tabTextWhite);
        } else {
            appCompatTextView = null;
        }
        View view2 = tab.getCustomView();
        if (view2 != null) {
            gradientTextView = (GradientTextView) view2.findViewById(cn.tjldxq.tuyin.R.id.tabtext);
        } else {
            gradientTextView = null;
        }
        View view3 = tab.getCustomView();
        View indicatorView = null;
        if (view3 != null) {
            indicatorView = view3.findViewById(cn.tjldxq.tuyin.R.id.view);
        }
        if (selected) {
            if (indicatorView != null) {
                indicatorView.setVisibility(0);
            }
            if (appCompatTextView != null) {
                appCompatTextView.setVisibility(0);
            }
            // Without a plain text view there is nothing to restyle, so the method returns before
            // touching a typeface. A tab with no custom view therefore changes nothing at all.
            if (appCompatTextView == null) {
                return;
            } else {
                typeface = Typeface.DEFAULT_BOLD;
            }
        } else {
            if (indicatorView != null) {
                indicatorView.setVisibility(8);
            }
            if (appCompatTextView != null) {
                appCompatTextView.setVisibility(0);
            }
            if (appCompatTextView == null) {
                return;
            } else {
                typeface = Typeface.DEFAULT;
            }
        }
        appCompatTextView.setTypeface(typeface);
    }

    @Override
    public final void initView(BusinessActivityNobleBinding binding) {
        // Keeps the status bar text and icons light. init applies the settings, so it has to come
        // after the setters.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        Toolbar toolbar = ((BusinessActivityNobleBinding) getMBinding()).toolbar;
        ImageView imageView = ((BusinessActivityNobleBinding) getMBinding()).ivDesc;
        // The toolbar becomes the action bar with an up arrow and no title. Its navigation click
        // goes to WishClickListener instead of the default up handling.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new WishClickListener(this, 0));
        imageView.setOnClickListener(new WebLinkClickListener());
        toolbar.setTitleTextColor(ContextCompat.getColor(this, cn.tjldxq.tuyin.R.color.base_white));
        // The up arrow comes from setDisplayHomeAsUpEnabled above, so the tint is applied after
        // that call. SRC_ATOP keeps the icon's shape and replaces its colour with white.
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
        }
        ((BusinessActivityNobleBinding) getMBinding()).ivOpenNoble.setOnClickListener(new NobleClickListener(this, 0));
        ((BusinessActivityNobleBinding) getMBinding()).ffOpenNow.setOnClickListener(new ActivityClickListener(this, 0));
        ((BusinessActivityNobleBinding) getMBinding()).ivOpen.setOnClickListener(new ConfigDialogBinding(this, 1));
        // The adapter holds the same bannerItems the grade observer later mutates by index before
        // calling notifyDataSetChanged.
        NobleBannerAdapter nobleBannerAdapter = new NobleBannerAdapter(this.bannerItems);
        this.bannerAdapter = nobleBannerAdapter;
        Banner banner = binding.banner1;
        banner.setAdapter(nobleBannerAdapter);
        banner.addPageTransformer(new AlphaPageTransformer(0.1f));
        banner.setIndicator(new CircleIndicator(this));
        banner.setOnBannerListener(new BannerClickListener());
        // Starts on the first tier with auto-loop off and the banner stopped. Pages then move only
        // by swipe, by tab selection or by CenterNobleRunnable.
        banner.setCurrentItem(0);
        banner.addOnPageChangeListener(new TabPageChangeListener(this, binding));
        banner.isAutoLoop(false);
        banner.stop();
        // PageIndicator replaces the circle indicator set above and is linked to the tab layout.
        // TabBuildFunction handles its onPageChanged pairs, and it is set on the banner again once
        // setTabLayout has run.
        final PageIndicator pageIndicator = new PageIndicator(this);
        banner.setIndicator(pageIndicator, false);
        final TabLayout tabLayout = binding.tabLayout;
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this, binding, tabLayout));
        LiveData<kotlin.Pair<Integer, Integer>> onPageChanged = pageIndicator.getOnPageChanged();
        TabBuildFunction pageChangedHandler = new TabBuildFunction(this, binding);
        onPageChanged.observe(this, new FunctionObserver(pageChangedHandler));
        pageIndicator.setTabLayout(tabLayout);
        banner.setIndicator(pageIndicator, false);
        RecyclerView recyclerView = binding.recyclerview;
        RightItemAdapter rightItemAdapter = this.nobleAdapter;
        recyclerView.setAdapter(rightItemAdapter);
        // The decoration's span count of 3 matches the GridLayoutManager below. Its three spacings
        // are given in dp and converted to pixels.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DpConverter.dpToPx(1.0f), DpConverter.dpToPx(35.0f), DpConverter.dpToPx(1.0f)));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // toMutableList gives the adapter its own list, so edits inside the adapter leave the
        // lazily built rights list unchanged.
        rightItemAdapter.setNewInstance(CollectionsKt.toMutableList((Collection) this.rights.getValue()));
    }

    @Override
    public final BusinessActivityNobleBinding createBinding() {
        // Inflated without a parent, so the root is the layout's own top view, which the binding
        // constructor casts to FrameLayout.
        View inflate = getLayoutInflater().inflate(cn.tjldxq.tuyin.R.layout.business_activity_noble, null, false);
        // i always holds the id being checked, so a failed lookup falls out of the nested ifs with
        // that id still in place. For example, a missing tabLayout leaves i at R.id.tabLayout, and
        // the exception names that resource.
        int i = cn.tjldxq.tuyin.R.id.banner1;
        Banner banner = (Banner) ViewBindings.findChildViewById(inflate, i);
        if (banner != null) {
            i = cn.tjldxq.tuyin.R.id.cl_open_now;
            // cl_open_now, expLevel, iv_diamond, tv_price and upgradleLabel are only checked for
            // presence. The layout must contain them even though the binding keeps no field for
            // them.
            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, i) != null) {
                i = cn.tjldxq.tuyin.R.id.expLevel;
                if ((TextView) ViewBindings.findChildViewById(inflate, i) != null) {
                    i = cn.tjldxq.tuyin.R.id.ff_open_now;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                    if (frameLayout != null) {
                        i = cn.tjldxq.tuyin.R.id.iv_desc;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                        if (imageView != null) {
                            i = cn.tjldxq.tuyin.R.id.iv_diamond;
                            if ((ImageView) ViewBindings.findChildViewById(inflate, i) != null) {
                                i = cn.tjldxq.tuyin.R.id.iv_open;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView2 != null) {
                                    i = cn.tjldxq.tuyin.R.id.iv_open_noble;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                    if (imageView3 != null) {
                                        i = cn.tjldxq.tuyin.R.id.recyclerview;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                        if (recyclerView != null) {
                                            i = cn.tjldxq.tuyin.R.id.tabLayout;
                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, i);
                                            if (tabLayout != null) {
                                                i = cn.tjldxq.tuyin.R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, i);
                                                if (toolbar != null) {
                                                    i = cn.tjldxq.tuyin.R.id.tv_open_noble;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (textView3 != null) {
                                                        i = cn.tjldxq.tuyin.R.id.tv_price;
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, i) != null) {
                                                            i = cn.tjldxq.tuyin.R.id.upgradleLabel;
                                                            if ((TextView) ViewBindings.findChildViewById(inflate, i) != null) {
                                                                // Reached only when all fourteen lookups found their
                                                                // view.
                                                                return new BusinessActivityNobleBinding((FrameLayout) inflate, banner, frameLayout, imageView, textView2, imageView3, recyclerView, tabLayout, toolbar, textView3);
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
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void observeViewModel() {
        // A null purchase result is ignored. Any other value closes the loading dialog and
        // re-fetches the grade, so the banner also refreshes after non-zero results, and only 0
        // adds the success toast.
        LiveData<Integer> liveData = getViewModel().purchaseResult;
        Function1<Integer, Unit> function1 = new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer result) {
                if (result != null) {
                    int intValue = result.intValue();
                    NobleActivity nobleActivity = NobleActivity.this;
                    nobleActivity.getLoadingDialog().dismiss();
                    BusinessViewModel viewModel = nobleActivity.getViewModel();
                    CoroutineLauncher.launch(viewModel, new FetchNobleGrade(viewModel, null));
                    if (intValue == 0) {
                        ToastUtil.show("购买成功");
                    }
                }
                return Unit.INSTANCE;
            }
        };
        // The observers are bound to this activity's lifecycle, so they receive values only while
        // it is active.
        liveData.observe(this, new FunctionObserver(function1));
        LiveData<NobleGrade> liveData2 = getViewModel().nobleGrade;
        Function1<NobleGrade, Unit> function12 = new Function1<NobleGrade, Unit>() {
            @Override
            public Unit invoke(NobleGrade grade) {
                if (grade != null) {
                    Iterable<NobleGrade.Noble> nobles = grade.getList();
                    // Sized like Kotlin's associateBy: the expected size is scaled up for the load
                    // factor and never set below 16. For example, a list of 20 nobles gives
                    // mapCapacity 27.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(nobles, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map map = new LinkedHashMap<>(initialCapacity);
                    for (NobleGrade.Noble entry : nobles) {
                        // Keyed by noble level, so if two nobles share a level the later one
                        // replaces the earlier.
                        map.put(entry.getNobel_level(), entry);
                    }
                    final NobleActivity nobleActivity = NobleActivity.this;
                    NobleGrade.Me me = grade.getMe();
                    List<NobleGrade.Noble> list = grade.getList();
                    int growth_value = me.getGrowth_value();
                    // last noble, from the end of the list, whose growth value is below the user's
                    Object match = null;
                    ListIterator<NobleGrade.Noble> listIterator = list.listIterator(list.size());
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            NobleGrade.Noble previous = listIterator.previous();
                            // The comparison is strictly less-than. With growth values 0, 100 and
                            // 500 and a user at 300, the scan skips 500 and stops at 100. A user
                            // at exactly 100 stops at 0 instead.
                            if (previous.getGrowth_value() < growth_value) {
                                match = previous;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    NobleGrade.Noble noble = (NobleGrade.Noble) match;
                    // When no noble is below the user's value, such as a user at 0 when the lowest
                    // tier needs 0, the first tier is used. This step requires a non-empty list.
                    if (noble == null) {
                        noble = list.get(0);
                    }
                    int index = 0;
                    // Every banner entry gets the same reached noble and user record, plus its own
                    // noble and the noble after it. Position in grade.getList() selects the banner
                    // entry.
                    for (NobleGrade.Noble item : grade.getList()) {
                        int nextIndex = index + 1;
                        // index overflow guard
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ((DataBean) nobleActivity.bannerAdapter.getData(index)).setCurrentNoble(noble);
                        ((DataBean) nobleActivity.bannerAdapter.getData(index)).setItem(item);
                        // The last position has no following noble. With three nobles,
                        // getLastIndex is 2, so index 2 gets null.
                        NobleGrade.Noble next = CollectionsKt.getLastIndex(grade.getList()) == index ? null : grade.getList().get(nextIndex);
                        ((DataBean) nobleActivity.bannerAdapter.getData(index)).setNextNoble(next);
                        ((DataBean) nobleActivity.bannerAdapter.getData(index)).setMeNoble(me);
                        index = nextIndex;
                    }
                    // end_time is compared in seconds since the epoch. While the membership is
                    // still running, both open labels switch to the renewal text.
                    if (me.getEnd_time() > System.currentTimeMillis() / 1000) {
                        ((BusinessActivityNobleBinding) nobleActivity.getMBinding()).tvOpenNoble.setText("立即续费");
                        ((BusinessActivityNobleBinding) nobleActivity.getMBinding()).ivOpen.setText("立即续费");
                    }
                    // A full refresh is needed because the entries were changed in place while the
                    // adapter's list object stayed the same.
                    RecyclerView.Adapter adapter = nobleActivity.bannerAdapter;
                    // The scroll is posted to the banner so it runs on a later turn of the main
                    // loop, after this refresh has been queued.
                    adapter.notifyDataSetChanged();
                    ((BusinessActivityNobleBinding) nobleActivity.getMBinding()).banner1.post(new CenterNobleRunnable(nobleActivity, grade, noble));
                }
                return Unit.INSTANCE;
            }
        };
        liveData2.observe(this, new FunctionObserver(function12));
    }

    @Override
    public void loadData() {
        // Both requests start on the view model's coroutine scope. The grade fetch takes no
        // callback, and grade data is observed through nobleGrade in observeViewModel. The user
        // level arrives at the callback below.
        BusinessViewModel viewModel = getViewModel();
        CoroutineLauncher.launch(viewModel, new FetchNobleGrade(viewModel, null));
        BusinessViewModel viewModel2 = getViewModel();
        LiveRequestCallback<UserLevel> callback = new LiveRequestCallback<UserLevel>(this) {
            @Override // com.star.cosmo.common.ktx.LiveRequestCallback
            public void onSuccessful(BaseResponse<UserLevel> baseResponse) {
                // Only a response code of 200 is treated as success.
                if (baseResponse.getCode() == 200) {
                    UserLevel userLevel = baseResponse.getData();
                }
            }

            @Override // com.star.cosmo.common.ktx.LiveRequestCallback
            public void onFailure(Throwable throwable) {
                // Failures go to the base callback's handling.
                super.onFailure(throwable);
            }
        };
        CoroutineLauncher.launch(viewModel2, new FetchUserLevel(viewModel2, callback, null));
    }

    /**
     * The first call creates the view model through the ViewModelLazy, and later calls return the
     * same instance.
     */
    public final BusinessViewModel getViewModel() {
        return (BusinessViewModel) this.viewModel.getValue();
    }
}
