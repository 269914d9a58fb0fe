/*
 * Shows a paged three-column grid of pretty numbers for one category and lets the user buy one.
 * The category id comes from the fragment arguments and is also used to build the adapter.
 * loadData() starts a goods load for the current page and category. observeViewModel() sends the
 * view model's number lists to onNumbersLoaded and its selectedNumber strings to
 * onMessageReceived. onNumbersLoaded expands each number into one entry per price, sorts the
 * entries, and replaces or extends prettyNumbers while driving the refresh spinner, load-more
 * state and empty view. The view model is created lazily from the fragment's own store and factory
 * through the nested producer classes.
 */
package app.business.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.PriceItem;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.view.GridSpacingItemDecoration;

import app.business.base.LoadGoodsCoroutine;
import coroutine.CoroutineLauncher;
import databinding.PrettyNumberBinding;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import util.DpConverter;
import com.drake.statelayout.Status;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;

public class PrettyNumberFragment extends BaseInjectFragment<PrettyNumberBinding, BusinessViewModel> {
    public static final int DEFAULT_INDEX = 0;
    /** Placeholder read by the fragment's listeners before they use it; it has no other meaning. */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned only in onViewCreated when a valid extraCommon argument is present. Every read
     * checks it and throws UninitializedPropertyAccessException while it is still null.
     */
    public PrettyNumberAdapter adapter;
    /**
     * Time of the last accepted child click, read and written by PanelClickListener's throttle.
     */
    public long lastClickTime;
    /**
     * Stays -1 when no category argument was given; the load and reload calls pass it along
     * unchanged.
     */
    public int categoryId = -1;

    public final ViewModelLazy viewModel;
    /**
     * Entries the grid shows. PanelClickListener and PurchaseConfirmListener look entries up in it
     * by adapter position.
     */
    public final ArrayList<PrettyNumberData> prettyNumbers = new ArrayList<>();
    /**
     * A value of 1 makes onNumbersLoaded replace the list, and any other value makes it append.
     * PurchaseResultCallback resets it to 1 before reloading.
     */
    public int page = 1;
    /**
     * Minimum gap in milliseconds between two accepted child clicks.
     */
    public final long clickIntervalMs = 2000;

    public PrettyNumberFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this);
        // One lazy owner is shared by the store, extras and factory producers, so the owner is
        // resolved once and then cached. NONE skips the lazy's synchronization.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProducer(ownerProducer));
        // ViewModelLazy creates BusinessViewModel on the first getValue() and returns the same
        // instance from the fragment's store after that.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BusinessViewModel.class), new ViewModelStoreProducer(ownerLazy), new CreationExtrasProducer(ownerLazy),
                new FactoryProducer(this, ownerLazy));
    }

    /**
     * Handles each value of the prettyNumbers LiveData; a null list is ignored. The received list
     * itself is cleared and refilled with the expanded, sorted entries, and from then on it stands
     * for this page's content.
     */
    private static Unit onNumbersLoaded(PrettyNumberFragment prettyNumberFragment, ArrayList arrayList) {
        if (arrayList != null) {
            // a number with several prices becomes one entry per price
            ArrayList<PrettyNumberData> arrayList2 = new ArrayList<>((int) (((double) arrayList.size()) * 1.5d));
            for (Object obj : arrayList) {
                PrettyNumberData prettyNumberData = (PrettyNumberData) obj;
                // A single price reuses the original object. Several prices each get a deep clone
                // so every entry carries its own price item; a number with 3 prices yields 3
                // entries. A number with an empty price list yields no entry at all.
                if (prettyNumberData.getPrice().size() == 1) {
                    prettyNumberData.setPriceItem(prettyNumberData.getPrice().get(0));
                    arrayList2.add(prettyNumberData);
                } else if (prettyNumberData.getPrice().size() > 1) {
                    for (Object obj2 : prettyNumberData.getPrice()) {
                        PrettyNumberData prettyNumberData2 = (PrettyNumberData) MainKt.deepClone(prettyNumberData);
                        prettyNumberData2.setPriceItem((PriceItem) obj2);
                        arrayList2.add(prettyNumberData2);
                    }
                }
            }
            arrayList.clear();
            // The sorted expanded entries replace the received list's contents, so every count
            // below is of entries, not of numbers.
            arrayList.addAll(CollectionsKt.sortedWith(arrayList2, new PrettyNumberComparator()));
            ViewBinding viewBinding = prettyNumberFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            // Stops the pull-to-refresh spinner when this result answers a refresh.
            if (((PrettyNumberBinding) viewBinding).swipeRefresh.isRefreshing()) {
                ViewBinding viewBinding2 = prettyNumberFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((PrettyNumberBinding) viewBinding2).swipeRefresh.setRefreshing(false);
            }
            PrettyNumberAdapter prettyNumberAdapter = prettyNumberFragment.adapter;
            if (prettyNumberAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                prettyNumberAdapter = null;
            }
            // Marks a pending load-more request as complete before the page-end check below may
            // end it.
            if (prettyNumberAdapter.getLoadMoreModule().isLoading()) {
                PrettyNumberAdapter prettyNumberAdapter2 = prettyNumberFragment.adapter;
                if (prettyNumberAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    prettyNumberAdapter2 = null;
                }
                prettyNumberAdapter2.getLoadMoreModule().loadMoreComplete();
            }
            // Page 1 replaces the grid. Load more is enabled only when at least 20 entries
            // arrived. An empty result sets the empty-state block and passes Status.EMPTY to the
            // state layout.
            if (prettyNumberFragment.page == 1) {
                if (!arrayList.isEmpty()) {
                    // The threshold is applied after expansion: 12 numbers with 2 prices each give
                    // 24 entries and enable load more, while 15 single-price numbers give 15 and
                    // do not.
                    if (arrayList.size() >= 20) {
                        PrettyNumberAdapter prettyNumberAdapter3 = prettyNumberFragment.adapter;
                        if (prettyNumberAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            prettyNumberAdapter3 = null;
                        }
                        prettyNumberAdapter3.getLoadMoreModule().setEnableLoadMore(true);
                    }
                    ViewBinding viewBinding3 = prettyNumberFragment.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    StateLayout stateLayout = ((PrettyNumberBinding) viewBinding3).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                    StateLayout.g(stateLayout);
                } else {
                    ViewBinding viewBinding4 = prettyNumberFragment.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    StateLayout stateLayout2 = ((PrettyNumberBinding) viewBinding4).stateLayout;
                    stateLayout2.getClass();
                    // TransparentBackgroundAction is a shared singleton, so the same block is set
                    // for every empty first page.
                    TransparentBackgroundAction emptyBlock = TransparentBackgroundAction.INSTANCE;
                    Intrinsics.checkNotNullParameter(emptyBlock, "block");
                    stateLayout2.c = emptyBlock;
                    ViewBinding viewBinding5 = prettyNumberFragment.binding;
                    Intrinsics.checkNotNull(viewBinding5);
                    StateLayout stateLayout3 = ((PrettyNumberBinding) viewBinding5).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout3, "mBinding.stateLayout");
                    stateLayout3.j(Status.EMPTY, null);
                }
                // Old entries are cleared only now that the new page has arrived, so the grid
                // keeps the previous content while loading. With an empty result the adapter is
                // notified here, because the add below is skipped.
                prettyNumberFragment.prettyNumbers.clear();
                if (arrayList.isEmpty()) {
                    prettyNumberAdapter.notifyDataSetChanged();
                }
            }
            // Fewer than 20 entries on any page, for example 12, is treated as the last page and
            // load more is ended.
            if (arrayList.size() < 20) {
                PrettyNumberAdapter prettyNumberAdapter4 = prettyNumberFragment.adapter;
                if (prettyNumberAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    prettyNumberAdapter4 = null;
                }
                prettyNumberAdapter4.getLoadMoreModule().loadMoreEnd(false);
            }
            if (!arrayList.isEmpty()) {
                prettyNumberFragment.prettyNumbers.addAll(arrayList);
                // Page 1 redraws everything because the list was just cleared; later pages
                // announce only the appended range.
                if (prettyNumberFragment.page == 1) {
                    PrettyNumberAdapter prettyNumberAdapter5 = prettyNumberFragment.adapter;
                    if (prettyNumberAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        prettyNumberAdapter5 = null;
                    }
                    prettyNumberAdapter5.notifyDataSetChanged();
                } else {
                    PrettyNumberAdapter prettyNumberAdapter6 = prettyNumberFragment.adapter;
                    if (prettyNumberAdapter6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        prettyNumberAdapter6 = null;
                    }
                    // Counted after the add: with 20 old and 20 new entries this inserts from 20.
                    prettyNumberAdapter6.notifyItemRangeInserted(prettyNumberFragment.prettyNumbers.size() - arrayList.size(), arrayList.size());
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for each non-null value of the selectedNumber LiveData and resets any loading UI. The
     * refresh spinner stops, a pending load-more is marked failed, and the state layout is called
     * only while its status is still Status.LOADING. The string's content is not used.
     */
    private static Unit onMessageReceived(PrettyNumberFragment prettyNumberFragment, String str) {
        if (str != null) {
            ViewBinding viewBinding0 = prettyNumberFragment.binding;
            Intrinsics.checkNotNull(viewBinding0);
            if (((PrettyNumberBinding) viewBinding0).swipeRefresh.isRefreshing()) {
                ViewBinding viewBinding1 = prettyNumberFragment.binding;
                Intrinsics.checkNotNull(viewBinding1);
                ((PrettyNumberBinding) viewBinding1).swipeRefresh.setRefreshing(false);
            }
            PrettyNumberAdapter prettyNumberAdapter = prettyNumberFragment.adapter;
            if (prettyNumberAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                prettyNumberAdapter = null;
            }
            if (prettyNumberAdapter.getLoadMoreModule().isLoading()) {
                PrettyNumberAdapter prettyNumberAdapter2 = prettyNumberFragment.adapter;
                if (prettyNumberAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    prettyNumberAdapter2 = null;
                }
                prettyNumberAdapter2.getLoadMoreModule().loadMoreFail();
            }
            ViewBinding viewBinding = prettyNumberFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            if (((PrettyNumberBinding) viewBinding).stateLayout.getStatus() == Status.LOADING) {
                ViewBinding viewBinding2 = prettyNumberFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                StateLayout stateLayout = ((PrettyNumberBinding) viewBinding2).stateLayout;
                Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                stateLayout.h(null);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets up the grid once the binding exists. Each read of adapter throws if onViewCreated found
     * no valid category argument.
     */
    @Override
    public void initView(PrettyNumberBinding prettyNumberBinding) {
        Intrinsics.checkNotNullParameter(prettyNumberBinding, "<this>");
        RecyclerView recyclerView = prettyNumberBinding.recyclerView;
        // Three columns. The decoration on the next line receives the same 3 and spacings
        // converted from dp to pixels by DpConverter.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DpConverter.dpToPx(10.0f), DpConverter.dpToPx(10.0f), DpConverter.dpToPx(20.0f)));
        PrettyNumberAdapter prettyNumberAdapter = this.adapter;
        PrettyNumberAdapter prettyNumberAdapter2 = null;
        if (prettyNumberAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            prettyNumberAdapter = null;
        }
        // The adapter gets prettyNumbers itself; onNumbersLoaded edits that list in place and then
        // only sends notify calls.
        prettyNumberAdapter.setNewInstance(this.prettyNumbers);
        PrettyNumberAdapter prettyNumberAdapter3 = this.adapter;
        if (prettyNumberAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            prettyNumberAdapter3 = null;
        }
        prettyNumberAdapter3.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreListener(this));
        PrettyNumberAdapter prettyNumberAdapter4 = this.adapter;
        if (prettyNumberAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            prettyNumberAdapter4 = null;
        }
        recyclerView.setAdapter(prettyNumberAdapter4);
        PrettyNumberAdapter prettyNumberAdapter5 = this.adapter;
        if (prettyNumberAdapter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            prettyNumberAdapter5 = null;
        }
        // Load more starts disabled and is turned on by onNumbersLoaded only after a first page of
        // at least 20 entries.
        prettyNumberAdapter5.getLoadMoreModule().setEnableLoadMore(false);
        prettyNumberBinding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        PrettyNumberAdapter prettyNumberAdapter6 = this.adapter;
        if (prettyNumberAdapter6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        } else {
            prettyNumberAdapter2 = prettyNumberAdapter6;
        }
        // PanelClickListener reads prettyNumbers, lastClickTime and clickIntervalMs from this
        // fragment, so those fields must stay accessible to it.
        prettyNumberAdapter2.setOnItemChildClickListener(new PanelClickListener(this));
    }

    /**
     * getLayoutInflater() goes through onGetLayoutInflater, which BaseInjectFragment overrides to
     * return an inflater in the Hilt wrapper context.
     */
    @Override
    public PrettyNumberBinding createBinding() {
        return PrettyNumberBinding.inflate(getLayoutInflater());
    }

    /**
     * Both observers are bound to the fragment's own lifecycle. The local Function1 classes only
     * forward each value with this fragment to the static handlers, and LambdaObserver adapts them
     * to Observer.
     */
    @Override
    public void observeViewModel() {
        ViewModelLazy viewModelLazy = this.viewModel;
        LiveData liveData = ((BusinessViewModel) viewModelLazy.getValue()).prettyNumbers;
        final class NumbersObserver extends Lambda implements Function1 {
            NumbersObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                return onNumbersLoaded(PrettyNumberFragment.this, (ArrayList) obj);
            }
        }
        liveData.observe(this, new LambdaObserver(new NumbersObserver()));
        LiveData liveData2 = ((BusinessViewModel) viewModelLazy.getValue()).selectedNumber;
        final class MessageObserver extends Lambda implements Function1 {
            MessageObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                return onMessageReceived(PrettyNumberFragment.this, (String) obj);
            }
        }
        liveData2.observe(this, new LambdaObserver(new MessageObserver()));
    }

    /**
     * Starts LoadGoodsCoroutine with the page first and the category id second; categoryId is -1
     * when no category argument was given. The result arrives through the prettyNumbers observer,
     * which decides from page whether to replace or append.
     */
    @Override
    public void loadData() {
        BusinessViewModel businessViewModel = (BusinessViewModel) this.viewModel.getValue();
        int i = this.categoryId;
        int i2 = this.page;
        businessViewModel.getClass();
        CoroutineLauncher.launch(businessViewModel, new LoadGoodsCoroutine(businessViewModel, i2, i, null));
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        StateLayout stateLayout = ((PrettyNumberBinding) viewBinding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        StateLayout.i(stateLayout, null, 7);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A missing or -1 extraCommon leaves categoryId at -1 and adapter unset, so any later read
        // of adapter throws.
        if (getArguments() != null) {
            int i = requireArguments().getInt("extraCommon", -1);
            if (i != -1) {
                this.categoryId = i;
                this.adapter = new PrettyNumberAdapter(i);
            }
        }
        // The argument is read before super.onViewCreated is called, so adapter and categoryId are
        // already set during that call.
        super.onViewCreated(view, bundle);
    }

    /** Supplies the fragment itself as the view model store owner. */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public OwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Initializer of the shared ownerLazy: casts whatever OwnerProducer returns to
     * ViewModelStoreOwner, and the lazy keeps the result.
     */
    public static final class StoreOwnerProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public StoreOwnerProducer(OwnerProducer ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }

    /**
     * Hands ViewModelLazy the owner's ViewModelStore, so the view model is kept in this fragment's
     * store.
     */
    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public ViewModelStoreProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        }
    }

    /**
     * The owner here is the fragment, and AndroidX Fragment implements
     * HasDefaultViewModelProviderFactory, so its default creation extras are used rather than
     * CreationExtras.Empty.
     */
    public static final class CreationExtrasProducer extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public CreationExtrasProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Prefers the owner's default factory and falls back to the fragment's. Because the owner is
     * this fragment, both paths give the Hilt-wrapped factory from BaseInjectFragment.
     */
    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy ownerLazy;

        public FactoryProducer(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (factoryOwner != null) {
                ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                if (defaultViewModelProviderFactory != null) {
                    return defaultViewModelProviderFactory;
                }
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory2 = fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory2;
        }
    }
}
