/*
 * Shows a home screen with a banner carousel and a tabbed category pager, both filled from
 * HomeViewModel. loadData turns on the refresh spinner and launches LoadHomeDataBlock on the view
 * model. observeViewModel watches homeData, and each non-null list stops the spinner, rebuilds the
 * banner from the first entry and rebuilds the pager and tabs from the second. initView registers
 * a tab listener, which restyles tabs through updateTabStyle, and a refresh listener. The view
 * model comes from viewModelLazy and is scoped to this fragment's own store.
 */
package app.home.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import coroutine.CoroutineLauncher;
import databinding.HomeFragmentBinding;
import app.home.ui2.BannerImageAdapter;
import app.home.ui2.CategoryPagerAdapter;
import app.home.widget.CategoryTabConfigurator;
import app.home.widget.HomeRefreshListener;
import app.state.ViewState;
import util.DimensionUtils;
import click.HomeBannerListener;

import cn.tjldxq.tuyin.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.home.bean.BannerBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.ui.HomeViewModel;
import com.youth.banner.indicator.CircleIndicator;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class HomeFragment2 extends BaseHiltFragmentC<HomeFragmentBinding, HomeViewModel> {
    /**
     * Because the value is assigned in the static block rather than at the declaration, it is not
     * a compile-time constant, so reading it from another class initializes HomeFragment2.
     */
    public static final int INITIAL_TAB_INDEX;
    /**
     * Creates HomeViewModel on the first getValue, using the store, extras and factory producers
     * passed in the constructor.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Null states are skipped; a non-null value must be a ViewState, or the cast throws.
     */
    public class ViewStateObserver extends Lambda<Unit> implements Function1<Object, Unit> {
        public ViewStateObserver() {
            super(1);
        }

        @Override
        public final Unit invoke(Object p0) {
            if (p0 != null) {
                ViewState p1 = (ViewState) p0;
                int i = HomeFragment2.INITIAL_TAB_INDEX;
                HomeFragment2.this.getClass();
            }
            return Unit.INSTANCE;
        }
    }

    public HomeFragment2() {
        final Function0<HomeFragment2> function0 = new Function0<HomeFragment2>() {
            @Override
            public final HomeFragment2 invoke() {
                return HomeFragment2.this;
            }
        };
        // Resolves the store owner, which is this fragment, once and without locking; all three
        // producers below share it.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return function0.invoke();
            }
        });
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                // An owner that does not expose defaults gets empty creation extras.
                HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory factory;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                // Uses the owner's own default factory when it offers one; the fragment's factory
                // is used only when that lookup yields null.
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                } else {
                    factory = null;
                }
                if (factory != null) {
                    return factory;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = HomeFragment2.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        });
    }

    static {
        INITIAL_TAB_INDEX = 0;
    }

    @Override
    public final void observeViewModel() {
        ViewModelLazy viewModelLazy = this.viewModelLazy;
        LiveData viewStateData = ((HomeViewModel) viewModelLazy.getValue()).viewStateData;
        ViewStateObserver viewStateObserver = new ViewStateObserver();
        // Both observers are tied to the fragment's lifecycle, so LiveData delivers values only
        // while the fragment is at least started.
        viewStateData.observe(this, new CallbackObserver(viewStateObserver));
        LiveData<List<QuickMultipleEntity>> liveData = ((HomeViewModel) viewModelLazy.getValue()).homeData;
        liveData.observe(this, new CallbackObserver(new Function1<List<QuickMultipleEntity>, Unit>() {
            @Override
            public final Unit invoke(List<QuickMultipleEntity> list) {
                if (list != null) {
                    int i = HomeFragment2.INITIAL_TAB_INDEX;
                    HomeFragment2 homeFragment2 = HomeFragment2.this;
                    ViewBinding viewBinding = homeFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    // The spinner turned on by loadData is turned off only if it is still running.
                    if (((HomeFragmentBinding) viewBinding).refreshLayout.isRefreshing()) {
                        ViewBinding viewBinding2 = homeFragment2.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((HomeFragmentBinding) viewBinding2).refreshLayout.setRefreshing(false);
                    }
                    ArrayList arrayList = new ArrayList();
                    // first throws NoSuchElementException on an empty list, and list.get(1) below
                    // needs at least two entries; the first entry holds banners and the second
                    // holds tabs.
                    QuickMultipleEntity quickMultipleEntity = (QuickMultipleEntity) CollectionsKt.first(list);
                    Collection<BannerBean> bannerList = (Collection<BannerBean>) quickMultipleEntity.getBannerList();
                    // A null or empty banner list leaves the adapter with an empty copy rather
                    // than null.
                    if (!(bannerList == null || bannerList.isEmpty())) {
                        arrayList.addAll(quickMultipleEntity.getBannerList());
                    }
                    BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(arrayList);
                    ViewBinding viewBinding3 = homeFragment2.binding;
                    // The banner is configured with indicator gravity 1, indicators 7dp wide in
                    // both colours, corners rounded to 16dp, and clicks routed to
                    // HomeBannerListener.
                    Intrinsics.checkNotNull(viewBinding3);
                    ((HomeFragmentBinding) viewBinding3).banner.setAdapter(bannerImageAdapter).addBannerLifecycleObserver(homeFragment2).setIndicator(new CircleIndicator(homeFragment2.requireContext())).setIndicatorGravity(1).setIndicatorSelectedColorRes(R.color.base_colorAccent_2).setIndicatorWidth(DimensionUtils.dp2px(homeFragment2, 7.0f), DimensionUtils.dp2px(homeFragment2, 7.0f)).setBannerRound(DimensionUtils.dp2px(homeFragment2, 16.0f)).setIndicatorNormalColorRes(R.color.color_50_4E4B4B).setOnBannerListener(new HomeBannerListener(homeFragment2));
                    QuickMultipleEntity quickMultipleEntity2 = list.get(1);
                    ViewBinding viewBinding4 = homeFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    HomeFragmentBinding homeBinding = (HomeFragmentBinding) viewBinding4;
                    FragmentActivity requireActivity = homeFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // Every emission, a refresh included, installs a new pager adapter built from
                    // the second entry's tab list.
                    homeBinding.viewPager.setAdapter(new CategoryPagerAdapter(requireActivity, quickMultipleEntity2.getTabList()));
                    ViewBinding viewBinding5 = homeFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding5);
                    HomeFragmentBinding homeBinding2 = (HomeFragmentBinding) viewBinding5;
                    ViewBinding viewBinding6 = homeFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding6);
                    // Attaching a new mediator ties tab positions to pager pages, and
                    // CategoryTabConfigurator sets up each tab from the same second entry.
                    new TabLayoutMediator(homeBinding2.tabLayout, ((HomeFragmentBinding) viewBinding6).viewPager, new CategoryTabConfigurator(quickMultipleEntity2)).attach();
                }
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * For a selected tab, shows the tab image (visibility 0 is VISIBLE) and sets the label to 16sp
     * white. For an unselected tab, hides the image (8 is GONE) and sets the label to 14sp
     * #74BDCB. A tab with no custom view leaves both views null, so nothing changes.
     */
    public static final void updateTabStyle(HomeFragment2 homeFragment2, TabLayout.Tab tab, boolean selected) {
        TextView textView;
        ImageView imageView;
        // Throws NullPointerException when the fragment argument is null.
        homeFragment2.getClass();
        View view = tab.getCustomView();
        ImageView imageView2 = view != null ? (ImageView) view.findViewById(R.id.tab_img_text) : null;
        View view2 = tab.getCustomView();
        if (view2 != null) {
            textView = (TextView) view2.findViewById(R.id.tabtext);
            imageView = imageView2;
        } else {
            imageView = imageView2;
            textView = null;
        }
        if (selected) {
            if (imageView != null) {
                imageView.setVisibility(0);
            }
            if (textView != null) {
                textView.setTextSize(16.0f);
            }
            if (textView != null) {
                textView.setTextColor(homeFragment2.getResources().getColor(R.color.common_white));
                return;
            }
            return;
        }
        if (imageView != null) {
            imageView.setVisibility(8);
        }
        if (textView != null) {
            textView.setTextSize(14.0f);
        }
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#74BDCB"));
        }
    }

    @Override
    public final void initView(HomeFragmentBinding homeBinding) {
        // Throws if the binding is null, before any listener is added.
        Intrinsics.checkNotNullParameter(homeBinding, "<this>");
        HomeTabSelectedListener tabListener = new HomeTabSelectedListener(this);
        homeBinding.tabLayout.addOnTabSelectedListener(tabListener);
        HomeRefreshListener refreshListener = new HomeRefreshListener(this);
        homeBinding.refreshLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    public final HomeFragmentBinding createBinding() {
        HomeFragmentBinding homeBinding = HomeFragmentBinding.inflate(getLayoutInflater());
        return homeBinding;
    }

    @Override
    public final void loadData() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((HomeFragmentBinding) viewBinding).refreshLayout.setRefreshing(true);
        HomeViewModel homeViewModel = (HomeViewModel) this.viewModelLazy.getValue();
        homeViewModel.getClass();
        CoroutineLauncher.launch(homeViewModel, new LoadHomeDataBlock(homeViewModel, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
