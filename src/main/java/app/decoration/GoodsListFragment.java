/*
 * Shows one goods category as a paged three-column grid. Companion.create stores the category in a
 * not-null delegate, and the constructor wires up a DecorationViewModel scoped to this fragment.
 * loadData and requestDecorations launch a request for the current page. Results arrive through
 * the items LiveData: page 1 replaces the list and later pages append to it. A String on
 * selectedName ends any refresh or load-more in progress as failed. The refresh, load-more and
 * item-child listeners set in initView each receive this fragment.
 */
package app.decoration;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import databinding.DecorationFragmentBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.mine.bean.DecorationItem;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;
import coroutine.CoroutineLauncher;
import util.DpConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class GoodsListFragment extends BaseHiltFragment {
    /**
     * Property handle that lets Java call the goodsType delegate's getValue and setValue; index 0
     * is its only entry.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion companion;
    /**
     * Not-null delegate: reading it before a value is set throws IllegalStateException.
     */
    public final ReadWriteProperty<Object, Integer> goodsType = Delegates.INSTANCE.notNull();
    /**
     * The owner chain is FragmentProvider to ViewModelOwnerProvider, so the store is this
     * fragment's own, and each pager page gets a separate DecorationViewModel.
     */
    public final ViewModelLazy<DecorationViewModel> viewModelLazy;
    /**
     * Backing list handed to the adapter through setNewInstance; the items observer changes it
     * directly and then notifies the adapter.
     */
    public final ArrayList<DecorationItem> items;
    public final DecorationAdapter adapter;
    /**
     * A value of 1 marks the first page, whose results replace the list instead of being appended.
     */
    public int page;

    static {
        KProperty<Object>[] properties = new KProperty[1];
        MutablePropertyReference1Impl goodsTypeReference =
                new MutablePropertyReference1Impl(GoodsListFragment.class, "goodsType", "getGoodsType()I", 0);
        properties[0] = Reflection.mutableProperty1(goodsTypeReference);
        delegatedProperties = properties;
        companion = new Companion();
    }

    public GoodsListFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy<ViewModelStoreOwner> ownerLazy =
                LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        viewModelLazy = (ViewModelLazy<DecorationViewModel>) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DecorationViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        items = new ArrayList<>();
        adapter = new DecorationAdapter();
        page = 1;
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        DecorationFragmentBinding binding = (DecorationFragmentBinding) viewBinding;
        // Three columns, matching the span count passed to the spacing decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DpConverter.dp(10.0F), DpConverter.dp(10.0F),
                DpConverter.dp(20.0F)));
        ArrayList<DecorationItem> items = this.items;
        BaseQuickAdapter adapter = this.adapter;
        adapter.setNewInstance(items);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new GoodsLoadMoreListener(this));
        recyclerView.setAdapter(adapter);
        // Load more stays off until a first page with at least 20 items arrives.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        BackpackRefreshListener refreshListener = new BackpackRefreshListener(this);
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        adapter.setOnItemChildClickListener(new GoodsItemChildClickListener(this));
    }

    @Override
    public final ViewBinding createBinding() {
        return DecorationFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void observeViewModel() {
        ViewModelLazy<DecorationViewModel> viewModelLazy = this.viewModelLazy;
        LiveData itemsData = viewModelLazy.getValue().items;
        final class ItemsObserver extends Lambda<Unit> implements Function1<Object, Unit> {
            ItemsObserver() {
                super(1);
            }

            @Override
            public final Unit invoke(Object value) {
                // Null values are ignored.
                if (value != null) {
                    List list = (List) value;
                    GoodsListFragment fragment = GoodsListFragment.this;
                    ViewBinding binding = fragment.mBinding;
                    // Any pull-to-refresh or load-more in progress is ended first, whatever the
                    // page contains.
                    boolean refreshing = ((DecorationFragmentBinding) binding).refreshLayout.isRefreshing();
                    if (refreshing) {
                        ((DecorationFragmentBinding) fragment.mBinding).refreshLayout.setRefreshing(false);
                    }
                    DecorationAdapter adapter = fragment.adapter;
                    if (adapter.getLoadMoreModule().isLoading()) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    int page = fragment.page;
                    ArrayList<DecorationItem> items = fragment.items;
                    if (page == 1) {
                        if (!((Collection) list).isEmpty()) {
                            // a full page holds 20 items, so more may follow
                            if (list.size() >= 20) {
                                adapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                            StateLayout stateLayout = ((DecorationFragmentBinding) fragment.mBinding).stateLayout;
                            StateLayout.g(stateLayout);
                        } else {
                            StateLayout stateLayout = ((DecorationFragmentBinding) fragment.mBinding).stateLayout;
                            stateLayout.j(Status.EMPTY, null);
                        }
                        // Runs for every page-1 result, empty or not, so a refresh discards the
                        // old items.
                        items.clear();
                    }
                    // fewer than a full page means this was the last one
                    if (list.size() < 20) {
                        // This also runs for a short first page, for example one with 12 items.
                        adapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                    Collection collection = (Collection) list;
                    if (!collection.isEmpty()) {
                        items.addAll(collection);
                        if (fragment.page == 1) {
                            adapter.notifyDataSetChanged();
                        } else {
                            // Example: 20 items are held and page 2 brings 8. After addAll there
                            // are 28, so the inserted range starts at 28 - 8 = 20 with a count of
                            // 8, and because 8 < 20, load more was already ended above.
                            adapter.notifyItemRangeInserted(items.size() - list.size(), list.size());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ItemsObserver itemsObserver = new ItemsObserver();
        // The fragment itself is the lifecycle owner for both observers.
        itemsData.observe(this, new LambdaObserver(0, itemsObserver));
        LiveData selectedNameData = viewModelLazy.getValue().selectedName;
        final class ErrorObserver extends Lambda<Unit> implements Function1<Object, Unit> {
            ErrorObserver() {
                super(1);
            }

            @Override
            public final Unit invoke(Object value) {
                // A non-null String ends refreshing, marks a running load-more as failed, and
                // calls h on the state layout only while its status is Status.LOADING.
                if (value != null) {
                    String message = (String) value;
                    GoodsListFragment fragment = GoodsListFragment.this;
                    ViewBinding binding = fragment.mBinding;
                    if (((DecorationFragmentBinding) binding).refreshLayout.isRefreshing()) {
                        ((DecorationFragmentBinding) fragment.mBinding).refreshLayout.setRefreshing(false);
                    }
                    BaseQuickAdapter adapter = fragment.adapter;
                    if (adapter.getLoadMoreModule().isLoading()) {
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                    if (((DecorationFragmentBinding) fragment.mBinding).stateLayout.getStatus() == Status.LOADING) {
                        StateLayout stateLayout = ((DecorationFragmentBinding) fragment.mBinding).stateLayout;
                        stateLayout.h(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ErrorObserver errorObserver = new ErrorObserver();
        selectedNameData.observe(this, new LambdaObserver(0, errorObserver));
    }

    @Override
    public final void loadData() {
        // The request is launched before the state layout call, using the current page value.
        requestDecorations();
        ViewBinding binding = mBinding;
        StateLayout stateLayout = ((DecorationFragmentBinding) binding).stateLayout;
        StateLayout.i(stateLayout, null, 7);
    }

    public final void requestDecorations() {
        DecorationViewModel viewModel = viewModelLazy.getValue();
        KProperty<Object> property = delegatedProperties[0];
        // Throws if goodsType was never set, as for a fragment not built through Companion.create.
        int goodsTypeValue = goodsType.getValue(this, property).intValue();
        int page = this.page;
        // Type and page are copied into the block as ints, so later changes to page do not affect
        // this request.
        CoroutineLauncher.launch(viewModel, new RequestDecorationsBlock(viewModel, goodsTypeValue, page, null));
    }

    public static final class Companion {
        /**
         * Builds a page for one goods type; DecorationPagerAdapter2 uses types 1 to 5.
         */
        public static GoodsListFragment create(int goodsType) {
            GoodsListFragment fragment = new GoodsListFragment();
            KProperty<Object> property = GoodsListFragment.delegatedProperties[0];
            Integer value = goodsType;
            fragment.goodsType.setValue(fragment, property, value);
            return fragment;
        }
    }
}
