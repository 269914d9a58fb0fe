/*
 * Builds the home screen: a status bar inset, a tab strip tied to a ViewPager2 of pages from
 * HomePagerAdapter, and search and rank buttons. The constructor wires a lazily created
 * HomeViewModel scoped to this fragment through the Home provider classes. createBinding inflates
 * the layout and binds its required children, and initView reads that binding back through
 * mBinding, so mBinding must already hold it. Tab styling lives in updateTabStyle, which setup
 * calls once for the first tab and TabSelectionListener calls on each selection change.
 */
package app.home.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.room.HomeTabStrategy;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.HomeFragmentBinding;
import app.home.ui2.HomePagerAdapter;
import kotlin.LazyKt;
import app.state.ViewState;
import androidx.viewbinding.ViewBindings;

import cn.tjldxq.tuyin.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.home.ui.HomeViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeFragment3 extends BaseHomeFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Creates HomeViewModel on the first getValue and keeps it in this fragment's ViewModelStore,
     * so later reads return the same instance.
     */
    public final ViewModelLazy viewModel$delegate;

    public HomeFragment3() {
        HomeFragmentProvider fragmentProvider = new HomeFragmentProvider(this);
        // The store, extras and factory providers share one owner Lazy, so the owner is resolved
        // only once. NONE skips locking, so the Lazy is meant to be read from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HomeViewModelOwnerProvider(fragmentProvider));
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new HomeViewModelStoreProvider(ownerLazy), new HomeCreationExtrasProvider(ownerLazy),
                new HomeViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final void initView(ViewBinding binding) {
        HomeFragmentBinding homeBinding = (HomeFragmentBinding) binding;
        // Status bar drawn over the status bar view, dark status bar font, white navigation bar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        BarParams barParams = immersionBar.getBarParams();
        barParams.fullScreen = false;
        immersionBar.statusBarView(((HomeFragmentBinding) mBinding).statusBarView);
        immersionBar.statusBarDarkFont(true);
        int navigationBarColor = ContextCompat.getColor(requireActivity(), R.color.base_white);
        immersionBar.getBarParams().navigationBarColor = navigationBarColor;
        // Every bar setting above is applied by this call, so all of them must be made before it.
        immersionBar.init();
        FragmentActivity activity = getActivity();
        // With no host activity the adapter is null and the pager is left without one.
        HomePagerAdapter pagerAdapter = activity != null ? new HomePagerAdapter(activity) : null;
        ((HomeFragmentBinding) mBinding).viewPager.setAdapter(pagerAdapter);
        HomeTabStrategy tabStrategy = new HomeTabStrategy(this);
        TabLayout tabLayout = ((HomeFragmentBinding) mBinding).tabLayout;
        ViewPager2 viewPager = ((HomeFragmentBinding) mBinding).viewPager;
        // The mediator creates one tab per adapter item. It must be attached after setAdapter and
        // before getTabCount, otherwise the count is 0 and the loop below has nothing to style.
        new TabLayoutMediator(tabLayout, viewPager, tabStrategy).attach();
        int tabCount = ((HomeFragmentBinding) mBinding).tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = ((HomeFragmentBinding) mBinding).tabLayout.getTabAt(i);
            if (tab != null) {
                View view = LayoutInflater.from(requireActivity()).inflate(R.layout.home_tab_view, null);
                TextView tabText = (TextView) view.findViewById(R.id.tabtext);
                // Titles are taken by tab position, so the array needs at least tabCount entries;
                // with 3 tabs, entries 0, 1 and 2 are read.
                String[] tabTitles = getResources().getStringArray(R.array.home_tab_list);
                tabText.setText(tabTitles[i]);
                tabText.setTextColor(Color.parseColor("#74BDCB"));
                tab.setCustomView(view);
            }
            // Tab 0 is styled as selected by hand because the selection listener is registered
            // only after this loop, so it gets no event for the initial selection.
            if (i == 0) {
                updateTabStyle(tab, true);
            }
        }
        ((HomeFragmentBinding) mBinding).tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        ((HomeFragmentBinding) mBinding).ivSearch.setOnClickListener(new SearchClickListener());
        ((HomeFragmentBinding) mBinding).ivRank.setOnClickListener(new GlobalRankClickListener());
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.home_fragment, null, false);
        // id always holds the ID of the view being looked up, so a failed lookup names that view;
        // a missing status_bar_view, for example, leaves id at R.id.status_bar_view.
        int id = R.id.iv_rank;
        ImageView ivRank = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_rank);
        if (ivRank != null) {
            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_search);
            if (ivSearch != null) {
                id = R.id.status_bar_view;
                View statusBarView = ViewBindings.findChildViewById(view, R.id.status_bar_view);
                if (statusBarView != null) {
                    id = R.id.tabLayout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                    if (tabLayout != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                        if (viewPager != null) {
                            // The root of the inflated layout must be a FrameLayout for this cast
                            // to succeed.
                            return new HomeFragmentBinding((FrameLayout) view, ivRank, ivSearch, statusBarView, tabLayout, viewPager);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {
        LiveData viewState = ((HomeViewModel) viewModel$delegate.getValue()).viewState;
        final class ViewStateCallback extends Lambda implements Function1 {
            public ViewStateCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    // Only the type of the value is checked here.
                    ViewState state = (ViewState) o;
                }
                return Unit.INSTANCE;
            }
        }
        ViewStateCallback callback = new ViewStateCallback();
        // The observer is tied to this fragment's lifecycle, so it receives values only while the
        // fragment is at least started.
        viewState.observe(this, new LambdaObserver(callback));
    }

    @Override
    public final void loadData() {
    }

    /**
     * Applies selected or unselected text styling to a tab's custom view. The tab must be
     * non-null, and a tab without a custom view or a missing child view skips the matching steps.
     * Example: selected gives white, bold, 24 sp text, and unselected gives the tab colour, normal
     * weight and 20 sp.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        ImageView imageView;
        TextView textView;
        View customView = tab.getCustomView();
        ImageView imageView2 = customView != null ? (ImageView) customView.findViewById(R.id.tab_img_text) : null;
        View customView2 = tab.getCustomView();
        if (customView2 != null) {
            textView = (TextView) customView2.findViewById(R.id.tabtext);
            imageView = imageView2;
        } else {
            imageView = imageView2;
            textView = null;
        }
        if (imageView != null) {
            // 8 is View.GONE, so the image takes no space in either state.
            imageView.setVisibility(8);
        }
        if (selected) {
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#FFFFFF"));
            }
            if (textView != null) {
                // Style 1 is Typeface.BOLD, and a null family keeps the current one.
                textView.setTypeface(null, 1);
            }
            if (textView != null) {
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale.
                textView.setTextSize(2, 24.0f);
            }
        } else {
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#74BDCB"));
            }
            if (textView != null) {
                // Style 0 is Typeface.NORMAL, which undoes the bold set while the tab was
                // selected.
                textView.setTypeface(null, 0);
            }
            if (textView != null) {
                textView.setTextSize(2, 20.0f);
            }
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
