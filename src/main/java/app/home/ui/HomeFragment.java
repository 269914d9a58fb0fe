/*
 * Home screen with a banner carousel and category tabs over a ViewPager2. HomeViewModel is built
 * lazily from this fragment's own store, extras and Hilt-wrapped factory. initView only wires the
 * tab-style and pull-to-refresh listeners. loadData shows the spinner and launches the load, and
 * the home list observer later clears the spinner and rebuilds banner, pager and tabs from the
 * emitted list. All of these steps reach the layout through the shared binding.
 */
package app.home.ui;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import app.home.widget.CategoryTabConfigurator;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.home.ui2.BannerImageAdapter;
import app.home.ui2.CategoryPagerAdapter;
import app.business.ui.FunctionObserver;
import app.home.widget.HomeRefreshListener;
import click.HomeBannerListener;
import cn.tjldxq.tuyin.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.home.bean.BannerBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.bean.RoomCategoryBeanItem;
import com.star.cosmo.home.ui.HomeViewModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import coroutine.CoroutineLauncher;
import databinding.HomeFragmentBinding;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.state.ViewState;
import util.DimensionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class HomeFragment extends HiltHomeFragment {
    public static final int TAB_INDEX = 0;
    /** Index of the tab shown first. */
    public static final int INITIAL_TAB_INDEX = 0;
    /**
     * Kotlin Lazy holding HomeViewModel; observeViewModel and loadData both read it, and the first
     * read creates the view model.
     */
    public final Lazy viewModel;

    public HomeFragment() {
        HomeFragmentOwnerGetter ownerGetter = new HomeFragmentOwnerGetter(this);
        // One owner lazy feeds the store, extras and factory providers, so all three resolve to
        // this fragment. NONE mode adds no locking around that first resolution.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(ownerGetter));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
    }

    /**
     * Styles one tab. Selected: the icon is visible (0), the text is 16 sp and darker. Unselected:
     * the icon is gone (8), the text is 14 sp and muted.
     */
    public static final void updateTabStyle(HomeFragment homeFragment, TabLayout.Tab tab, boolean selected) {
        Resources resources;
        int colorRes;
        // Both lookups give null for a tab without a custom view, so such tabs are left unchanged
        // by the null checks below.
        ImageView imageView = tab.getCustomView() == null ? null : (ImageView) tab.getCustomView().findViewById(R.id.tab_img_text);
        TextView textView = tab.getCustomView() == null ? null : (TextView) tab.getCustomView().findViewById(R.id.tabtext);
        if (selected) {
            if (imageView != null) {
                imageView.setVisibility(0);
            }
            if (textView != null) {
                textView.setTextSize(16.0f);
            }
            // A missing text view returns early, skipping setTextColor, whose receiver would be
            // null.
            if (textView != null) {
                resources = homeFragment.getResources();
                colorRes = R.color.common_333333;
            } else {
                return;
            }
        } else {
            if (imageView != null) {
                imageView.setVisibility(8);
            }
            if (textView != null) {
                textView.setTextSize(14.0f);
            }
            if (textView != null) {
                resources = homeFragment.getResources();
                colorRes = R.color.color_FFA9ABA8;
            } else {
                return;
            }
        }
        textView.setTextColor(resources.getColor(colorRes));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        // Only listeners are attached here; banner and tab content come later from the home list
        // observer.
        HomeFragmentBinding homeFragmentBinding = (HomeFragmentBinding) viewBinding;
        HomeTabSelectListener homeTabSelectListener = new HomeTabSelectListener(this);
        homeFragmentBinding.tabLayout.addOnTabSelectedListener(homeTabSelectListener);
        HomeRefreshListener homeRefreshListener = new HomeRefreshListener(this);
        homeFragmentBinding.refreshLayout.setOnRefreshListener(homeRefreshListener);
    }

    @Override
    public final ViewBinding createBinding() {
        // getLayoutInflater goes through the Hilt base's onGetLayoutInflater, so the inflated
        // views get the wrapped context.
        return HomeFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void observeViewModel() {
        Lazy viewModel = this.viewModel;
        LiveData configLiveData = ((HomeViewModel) viewModel.getValue()).configLiveData;
        final class ConfigObserver extends Lambda implements Function1 {
            public ConfigObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    ViewState viewState = (ViewState) o;
                    int tabIndex = HomeFragment.TAB_INDEX;
                }
                return Unit.INSTANCE;
            }
        }
        ConfigObserver configObserver = new ConfigObserver();
        // The lambda is wrapped in FunctionObserver; passing the fragment as owner ties delivery
        // to its lifecycle.
        configLiveData.observe(this, new FunctionObserver(1, configObserver));
        LiveData homeListLiveData = ((HomeViewModel) viewModel.getValue()).homeListLiveData;
        final class HomeListObserver extends Lambda implements Function1 {
            public HomeListObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    List list = (List) o;
                    int tabIndex = HomeFragment.TAB_INDEX;
                    HomeFragment fragment = HomeFragment.this;
                    // Any non-null list stops the spinner that loadData started, even an empty
                    // list.
                    if (((HomeFragmentBinding) fragment.binding).refreshLayout.isRefreshing()) {
                        ((HomeFragmentBinding) fragment.binding).refreshLayout.setRefreshing(false);
                    }
                    // An empty list leaves the banner and tabs as they were.
                    if (!((Collection) list).isEmpty()) {
                        ArrayList bannerBeans = new ArrayList<>();
                        // The first entry carries the banners, the second one the category tabs
                        QuickMultipleEntity bannerEntity = (QuickMultipleEntity) CollectionsKt.first(list);
                        Collection<BannerBean> bannerList = (Collection) bannerEntity.getBannerList();
                        // A null or empty banner list still sets up the banner, but with an empty
                        // adapter.
                        if (!(bannerList == null || bannerList.isEmpty())) {
                            bannerBeans.addAll((Collection) bannerEntity.getBannerList());
                        }
                        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(bannerBeans);
                        // Registering the fragment as lifecycle observer lets the banner follow
                        // the fragment's start and stop.
                        Banner banner = ((HomeFragmentBinding) fragment.binding).banner.setAdapter(bannerImageAdapter)
                                .addBannerLifecycleObserver(fragment);
                        Context context = fragment.requireContext();
                        // Indicator dots are 7 by 7 dp and corners 16 dp, each converted to pixels
                        // for this fragment; taps go to HomeBannerListener.
                        banner.setIndicator(new CircleIndicator(context)).setIndicatorGravity(1)
                                .setIndicatorSelectedColorRes(R.color.base_colorAccent_2)
                                .setIndicatorWidth(DimensionUtils.dp2px(fragment, 7.0F), DimensionUtils.dp2px(fragment, 7.0F))
                                .setBannerRound(DimensionUtils.dp2px(fragment, 16.0F))
                                .setIndicatorNormalColorRes(R.color.color_50_4E4B4B)
                                .setOnBannerListener(new HomeBannerListener(fragment));
                        // The list needs at least two entries; a one-entry list throws
                        // IndexOutOfBoundsException here.
                        QuickMultipleEntity tabEntity = (QuickMultipleEntity) list.get(1);
                        HomeFragmentBinding binding = (HomeFragmentBinding) fragment.binding;
                        FragmentActivity activity = fragment.requireActivity();
                        List<RoomCategoryBeanItem> tabList = tabEntity.getTabList();
                        CategoryPagerAdapter categoryPagerAdapter = new CategoryPagerAdapter(activity, tabList);
                        // Each non-empty emission installs a new adapter and, below, a new
                        // mediator.
                        binding.viewPager.setAdapter(categoryPagerAdapter);
                        CategoryTabConfigurator tabConfigurationStrategy = new CategoryTabConfigurator(tabEntity);
                        TabLayout tabLayout = ((HomeFragmentBinding) fragment.binding).tabLayout;
                        ViewPager2 viewPager = ((HomeFragmentBinding) fragment.binding).viewPager;
                        // attach() reads the pager's adapter, so setAdapter above must come first.
                        new TabLayoutMediator(tabLayout, viewPager, tabConfigurationStrategy).attach();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        HomeListObserver homeListObserver = new HomeListObserver();
        homeListLiveData.observe(this, new FunctionObserver(1, homeListObserver));
    }

    @Override
    public final void loadData() {
        ((HomeFragmentBinding) this.binding).refreshLayout.setRefreshing(true);
        HomeViewModel homeViewModel = (HomeViewModel) this.viewModel.getValue();
        // The load block is started through CoroutineLauncher with the view model.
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
