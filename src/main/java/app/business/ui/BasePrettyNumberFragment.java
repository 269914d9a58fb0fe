/*
 * Shows a three-column grid of numbers loaded page by page through BusinessViewModel, with
 * pull-to-refresh and load-more. loadData2 launches a coroutine for the current page and commonId.
 * Results come back through the myPrettyNumbers LiveData, whose observer fills items, notifies the
 * adapter and updates the refresh, load-more and state-layout widgets. A non-null value on
 * selectedNumber is handled as a failed load. The load-more listener advances page and reload
 * resets it to 1, so page must still match the request in flight when its result arrives, because
 * the observer uses it to choose between replacing and appending.
 */
package app.business.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.business.data.MyPrettyNumberData;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.view.GridSpacingItemDecoration;

import app.business.base.LoadGoodsCoroutine;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import coroutine.CoroutineLauncher;
import databinding.PrettyNumberBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import listener.PrettyNumberClickListener;

import java.util.ArrayList;

public class BasePrettyNumberFragment extends BaseHiltFragment {

    /**
     * Resolved on first getValue; the producers scope the view model to this fragment's own store
     * and take its Hilt-wrapped factory.
     */
    public final Lazy viewModel;

    /**
     * Backing list handed to the adapter in initView; the observer mutates it directly and then
     * notifies the adapter, so it must stay the same instance.
     */
    public final ArrayList<MyPrettyNumberData> items;

    public final PrettyNumberAdapter2 adapter;

    private static final int INITIAL_PAGE = 1;

    /**
     * Page number sent with each request; page 1 replaces the list rather than extending it.
     */
    public int page = INITIAL_PAGE;

    /**
     * -1 means no id was passed in the arguments; the value is forwarded to the load coroutine
     * either way.
     */
    public int commonId = -1;

    public BasePrettyNumberFragment() {
        final FragmentProvider ownerProducer = new FragmentProvider(this);
        // NONE thread-safety mode: the lazy owner is only read on the main thread, where the view
        // model is created.
        Lazy owner$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer)
        );
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(BusinessViewModel.class), new ViewModelStoreProvider(owner$delegate),
                new CreationExtrasProvider(owner$delegate), new ViewModelFactoryProvider(this, owner$delegate)
        );
        this.items = new ArrayList<>();
        this.adapter = new PrettyNumberAdapter2();
    }

    @Override
    public final void initView(ViewBinding binding) {
        PrettyNumberBinding prettyNumberBinding = (PrettyNumberBinding) binding;
        RecyclerView recyclerView = prettyNumberBinding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(20.0F)));
        adapter.setNewInstance(items);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new PrettyNumberLoadMoreListener(this));
        recyclerView.setAdapter(adapter);
        // Load-more starts disabled and is only switched on by the observer once a first page
        // comes back full.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        prettyNumberBinding.refreshLayout.setOnRefreshListener(new PrettyNumberRefreshListener(this));
        adapter.setOnItemChildClickListener(new PrettyNumberClickListener(this));
    }

    @Override
    public final ViewBinding createBinding() {
        return PrettyNumberBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void observeViewModel() {
        LiveData pageData = getViewModel().myPrettyNumbers;
        final class OnPageData extends Lambda implements Function1 {
            OnPageData() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // Null values are ignored and leave every widget unchanged.
                if (o != null) {
                    ArrayList list = (ArrayList) o;
                    BasePrettyNumberFragment fragment = BasePrettyNumberFragment.this;
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    if (((PrettyNumberBinding) binding).refreshLayout.isRefreshing()) {
                        ViewBinding refreshBinding = fragment.binding;
                        Intrinsics.checkNotNull(refreshBinding);
                        ((PrettyNumberBinding) refreshBinding).refreshLayout.setRefreshing(false);
                    }
                    PrettyNumberAdapter2 adapter = fragment.adapter;
                    if (adapter.getLoadMoreModule().isLoading()) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    int page = fragment.page;
                    ArrayList<MyPrettyNumberData> items = fragment.items;
                    // Example, first page with 20 rows: load-more is enabled, g is called on the
                    // state layout, items are cleared, 20 rows are added and the whole adapter is
                    // refreshed. With 0 rows the state layout shows EMPTY and the cleared list is
                    // refreshed at once.
                    if (page == INITIAL_PAGE) {
                        if (!list.isEmpty()) {
                            // a full page of 20 means more may follow
                            if (list.size() >= 20) {
                                adapter.getLoadMoreModule().setEnableLoadMore(true);
                            }
                            ViewBinding stateBinding = fragment.binding;
                            Intrinsics.checkNotNull(stateBinding);
                            StateLayout stateLayout = ((PrettyNumberBinding) stateBinding).stateLayout;
                            StateLayout.g(stateLayout);
                        } else {
                            ViewBinding stateBinding = fragment.binding;
                            Intrinsics.checkNotNull(stateBinding);
                            StateLayout stateLayout = ((PrettyNumberBinding) stateBinding).stateLayout;
                            stateLayout.j(Status.EMPTY, null);
                        }
                        items.clear();
                        if (list.isEmpty()) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // A short page ends paging. For example, page 2 with 7 rows, with 20 rows
                    // already shown, ends load-more and inserts the range starting at 20 with
                    // length 7.
                    if (list.size() < 20) {
                        adapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                    if (!list.isEmpty()) {
                        items.addAll(list);
                        if (fragment.page == INITIAL_PAGE) {
                            adapter.notifyDataSetChanged();
                        } else {
                            // The start index is the old size, computed after addAll by
                            // subtracting the added count.
                            adapter.notifyItemRangeInserted(items.size() - list.size(), list.size());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        OnPageData onPageData = new OnPageData();
        pageData.observe(this, new FunctionObserver(0, onPageData));
        LiveData onLoad = getViewModel().selectedNumber;
        final class OnLoadFailed extends Lambda implements Function1 {
            OnLoadFailed() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // Any non-null value on this LiveData counts as a failed load; its content is not
                // read.
                if (o != null) {
                    BasePrettyNumberFragment fragment = BasePrettyNumberFragment.this;
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    if (((PrettyNumberBinding) binding).refreshLayout.isRefreshing()) {
                        ViewBinding refreshBinding = fragment.binding;
                        Intrinsics.checkNotNull(refreshBinding);
                        ((PrettyNumberBinding) refreshBinding).refreshLayout.setRefreshing(false);
                    }
                    PrettyNumberAdapter2 adapter = fragment.adapter;
                    if (adapter.getLoadMoreModule().isLoading()) {
                        // Marking the load-more as failed lets the footer offer another attempt
                        // instead of staying in its loading state.
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                    ViewBinding statusBinding = fragment.binding;
                    Intrinsics.checkNotNull(statusBinding);
                    // Only a screen still in LOADING status is switched through h; a failure
                    // during refresh or paging leaves the existing rows shown.
                    if (((PrettyNumberBinding) statusBinding).stateLayout.getStatus() == Status.LOADING) {
                        ViewBinding stateBinding = fragment.binding;
                        Intrinsics.checkNotNull(stateBinding);
                        StateLayout stateLayout = ((PrettyNumberBinding) stateBinding).stateLayout;
                        stateLayout.h(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        OnLoadFailed onLoadFailed = new OnLoadFailed();
        onLoad.observe(this, new FunctionObserver(0, onLoadFailed));
    }

    @Override
    public final void loadData() {
        loadData2();
        ViewBinding binding = this.binding;
        // Valid only while the view binding exists; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(binding);
        StateLayout stateLayout = ((PrettyNumberBinding) binding).stateLayout;
        StateLayout.i(stateLayout, null, 7);
    }

    /** The same loading dialog as {@link #getLoadingDialog()}. */
    public final LoadingWeakReference getLoadingView() {
        return getLoadingDialog();
    }

    public final BusinessViewModel getViewModel() {
        // The first call creates the view model through the lazy providers, and later calls return
        // the same instance.
        return (BusinessViewModel) viewModel.getValue();
    }

    /**
     * Subclasses override this to choose the coroutine. Page and commonId are read at call time,
     * so callers update them first.
     */
    public void loadData2() {
        BusinessViewModel model = getViewModel();
        int commonId = this.commonId;
        int page = this.page;
        CoroutineLauncher.launch(model, new LoadGoodsCoroutine(model, page, commonId, null));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The id is read before super.onViewCreated, so any loading started from there already
        // uses it. A missing key or a value of -1 keeps the current value.
        if (getArguments() != null) {
            int id = requireArguments().getInt("extraCommon", -1);
            if (id != -1) {
                commonId = id;
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public final void reload() {
        // Items are not cleared here; the page-1 result clears and replaces them, so old rows stay
        // visible until it arrives. loadMoreComplete first resets any pending load-more state.
        page = INITIAL_PAGE;
        adapter.getLoadMoreModule().loadMoreComplete();
        loadData2();
    }
}
