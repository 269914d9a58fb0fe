/*
 * Square screen fragment, registered as a route, that shows a tab bar over a ViewPager2 with a
 * publish view. initView connects the pager adapter, attaches a TabLayoutMediator, and gives every
 * tab a custom text view titled from tabTitles. It styles the first tab as selected and then hands
 * later selection changes to SquareTabSelectionListener, which calls updateTabStyle. The view
 * model is resolved lazily through a chain of small provider functions built in the constructor.
 * Those providers share one cached owner, which is this fragment.
 */
package app.square;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.dialog.ConfirmDialogFragment;
import app.state.ViewState;
import app.ui.handlers.MultiSwitchObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import binding.TabsBinding;
import androidx.viewbinding.ViewBindings;
import click.ViewClickBinder;
import cn.tjldxq.tuyin.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.square.ui.SquareViewModel;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.collections.CollectionsKt;

@Route(path = "/module_square/SquareFragment")
public final class SquareFragment extends SquareBaseFragment {
    /**
     * Tab titles by position: entry i labels tab i in initView. The list must hold at least as
     * many entries as there are tabs, or get(index) throws.
     */
    public static final ArrayList<String> tabTitles = CollectionsKt.arrayListOf(new String[]{"推荐", "关注"});

    /**
     * getValue() creates or reuses the SquareViewModel in the store that the providers below
     * supply.
     */
    public final ViewModelLazy viewModel;
    /**
     * Confirm dialog that RealNameDialogCallback dismisses after its positive action. It can be
     * null.
     */
    public ConfirmDialogFragment dialog;

    /**
     * SquareFragment_1 returns this fragment, and the owner provider casts it to
     * ViewModelStoreOwner. A non-synchronized lazy (mode NONE, so main-thread use only) caches
     * that owner. The store, creation-extras and factory providers all read that one lazy, so they
     * agree on the owner.
     */
    public SquareFragment() {
        var owner = new SquareFragment_1(this);
        var lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SquareFragment_ViewModelOwnerProvider(owner));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SquareViewModel.class), new SquareFragment_ViewModelStoreProvider(lazy), new SquareFragment_CreationExtrasProvider(lazy), new SquareFragment_ViewModelFactoryProvider(this, lazy)
        );
    }

    @Override
    public final void initView(ViewBinding binding) {
        Intrinsics.checkNotNullParameter((TabsBinding) binding, "<this>");
        FragmentActivity activity = getActivity();
        // With no attached activity the pager gets a null adapter and so shows no pages.
        SquarePagerAdapter adapter = activity != null ? new SquarePagerAdapter(activity) : null;
        ViewBinding adapterBinding = this.viewBinding;
        Intrinsics.checkNotNull(adapterBinding);
        ((TabsBinding) adapterBinding).pager.setAdapter(adapter);
        ViewBinding tabsBinding = this.viewBinding;
        Intrinsics.checkNotNull(tabsBinding);
        TabsBinding tabsOwner = (TabsBinding) tabsBinding;
        ViewBinding pagerBinding = this.viewBinding;
        Intrinsics.checkNotNull(pagerBinding);
        TabsBinding pagerOwner = (TabsBinding) pagerBinding;
        TabLayoutMediator.TabConfigurationStrategy strategy = new SquareTabStrategy();
        TabLayout tabLayout = tabsOwner.tabs;
        ViewPager2 viewPager2 = pagerOwner.pager;
        // The mediator creates tabs from the pager's pages. Tabs exist only after attach(), which
        // must therefore come before the loop below reads the tab count.
        var mediator = new TabLayoutMediator(tabLayout, viewPager2, strategy);
        mediator.attach();
        ViewBinding countBinding = this.viewBinding;
        Intrinsics.checkNotNull(countBinding);
        int i = ((TabsBinding) countBinding).tabs.getTabCount();
        // Each existing tab gets an inflated custom view with its title and the unselected colour.
        // For example, index 1 takes the second title.
        for (int index = 0; index < i; ++index) {
            ViewBinding tabBinding = this.viewBinding;
            Intrinsics.checkNotNull(tabBinding);
            TabLayout.Tab tab = ((TabsBinding) tabBinding).tabs.getTabAt(index);
            TextView textView;
            if (tab != null) {
                View inflate = LayoutInflater.from(this.requireActivity()).inflate(R.layout.square_tab_view, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(requireActivity()).\u2026ut.square_tab_view, null)");
                textView = (TextView) inflate.findViewById(R.id.tabtext);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.tab_img_text);
                textView.setText(SquareFragment.tabTitles.get(index));
                textView.setTextColor(Color.parseColor("#74BDCB"));
                tab.setCustomView(inflate);
            }
            // The first tab is styled as selected by hand, because the selection listener is only
            // added after this loop. If the first tab is null, checkNotNull throws.
            if (index == 0) {
                Intrinsics.checkNotNull(tab);
                this.updateTabStyle(tab, true);
            }
        }
        ViewBinding listenerBinding = this.viewBinding;
        Intrinsics.checkNotNull(listenerBinding);
        TabsBinding listenerOwner = (TabsBinding) listenerBinding;
        var listener = new SquareTabSelectionListener(this);
        // From here on, every selection change restyles the newly selected tab and the previous
        // one.
        listenerOwner.tabs.addOnTabSelectedListener(listener);
        ViewBinding publishBinding = this.viewBinding;
        Intrinsics.checkNotNull(publishBinding);
        TextView tvPublish = ((TabsBinding) publishBinding).emptyText;
        Intrinsics.checkNotNullExpressionValue(tvPublish, "mBinding.tvPublish");
        // The publish view's click is bound to PublishClickLambda, which receives this fragment.
        ViewClickBinder.bind(tvPublish, new PublishClickLambda(this));
    }

    /**
     * Inflates the layout without a parent and looks up the three required children in order. i
     * always holds the id being checked, so the exception names the first one missing. For
     * example, a missing pager reports the resource name of R.id.viewPager.
     */
    @Override
    public final ViewBinding createBinding() {
        View squareFragment = getLayoutInflater().inflate(R.layout.square_fragment, null, false);
        int i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(squareFragment, i);
        if (tabLayout != null) {
            i = R.id.tvPublish;
            TextView textView = (TextView) ViewBindings.findChildViewById(squareFragment, i);
            if (textView != null) {
                i = R.id.viewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(squareFragment, i);
                if (viewPager2 != null)
                    return (new TabsBinding((FrameLayout) squareFragment, tabLayout, textView, viewPager2));
            }
        }
        String string = squareFragment.getResources().getResourceName(i);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(string)
        );
    }

    /**
     * Observes the view model's state LiveData with this fragment as lifecycle owner. The callback
     * is wrapped in MultiSwitchObserver with argument 3, and null states are skipped.
     */
    @Override
    public final void observeViewModel() {
        LiveData stateLiveData = ((SquareViewModel) this.viewModel.getValue()).viewStateLiveData;
        final class SquareFragment_ObserveViewModel_1 extends Lambda implements Function1 {
            SquareFragment_ObserveViewModel_1() {
                super(1);
            }

            @Override
            public final Object invoke(Object viewState) {
                if (viewState != null) {
                    ViewState state = (ViewState) viewState;
                    ArrayList<String> list = SquareFragment.tabTitles;
                    SquareFragment.this.getClass();
                }
                return Unit.INSTANCE;
            }

        }

        SquareFragment_ObserveViewModel_1 callback = new SquareFragment_ObserveViewModel_1();
        stateLiveData.observe(this, new MultiSwitchObserver(3, callback));
    }

    @Override
    public final void loadData() {
    }

    /**
     * Reads the tab's custom text view. Selected tabs become white, bold (typeface style 1) at 24
     * scaled pixels (unit 2). Unselected tabs return to #74BDCB, normal style (0) at 20. A tab
     * without a custom view is left unchanged.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        ImageView imageView = null;
        if (tab.getCustomView() != null) {
            imageView = (ImageView) tab.getCustomView().findViewById(R.id.tab_img_text);
        }
        TextView tabTextView = null;
        if (tab.getCustomView() != null) {
            tabTextView = (TextView) tab.getCustomView().findViewById(R.id.tabtext);
        }
        if (isSelected) {
            if (tabTextView != null) {
                tabTextView.setTextColor(Color.parseColor("#FFFFFF"));
            }
            if (tabTextView != null) {
                tabTextView.setTypeface(null, 1);
            }
            if (tabTextView != null) {
                tabTextView.setTextSize(2, 24.0f);
            }
        } else {
            if (tabTextView != null) {
                tabTextView.setTextColor(Color.parseColor("#74BDCB"));
            }
            if (tabTextView != null) {
                tabTextView.setTypeface(null, 0);
            }
            if (tabTextView != null) {
                tabTextView.setTextSize(2, 20.0f);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Returns the fragment itself as the owner for the view model lookup.
     */
    public static final class SquareFragment_1 extends Lambda implements Function0 {
        public final Fragment fragment;

        public SquareFragment_1(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Casts the wrapped function's result to ViewModelStoreOwner. A result that is not an owner
     * would throw ClassCastException.
     */
    public static final class SquareFragment_ViewModelOwnerProvider extends Lambda implements Function0 {
        public final Function0 owner;

        public SquareFragment_ViewModelOwnerProvider(SquareFragment_1 function0) {
            super(0);
            this.owner = function0;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.owner.invoke();
        }
    }

    /**
     * Returns the cached owner's ViewModelStore, which decides where the SquareViewModel is kept
     * and so how long it lives.
     */
    public static final class SquareFragment_ViewModelStoreProvider extends Lambda implements Function0 {
        public final Lazy owner;

        public SquareFragment_ViewModelStoreProvider(Lazy lazy) {
            super(0);
            this.owner = lazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        }
    }

    /**
     * Uses the owner's default creation extras when it offers a default factory. Otherwise it uses
     * CreationExtras.Empty.
     */
    public static final class SquareFragment_CreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy owner;

        public SquareFragment_CreationExtrasProvider(Lazy lazy) {
            super(0);
            this.owner = lazy;
        }

        @Override
        public final Object invoke() {
            HasDefaultViewModelProviderFactory factoryOwner;
            var owner = this.owner;
            ViewModelStoreOwner provider = ((ViewModelStoreOwner) owner.getValue());

            if (provider instanceof HasDefaultViewModelProviderFactory)
                factoryOwner = (HasDefaultViewModelProviderFactory) provider;
            else
                factoryOwner = null;

            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Prefers the owner's default factory and falls back to this fragment's default factory when
     * the owner has none. Since the owner here is the same fragment, both paths lead to the
     * fragment's factory.
     */
    public static final class SquareFragment_ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        public SquareFragment_ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.owner = lazy;
        }

        @Override
        public final Object invoke() {
            HasDefaultViewModelProviderFactory factoryOwner;
            var lazy = this.owner;
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());

            if (owner instanceof HasDefaultViewModelProviderFactory)
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            else
                factoryOwner = null;

            ViewModelProvider.Factory defaultViewModelProviderFactory;
            if (factoryOwner != null) {
                defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                if (defaultViewModelProviderFactory != null) {
                    return defaultViewModelProviderFactory;
                }
            }
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
