/*
 * Shows a paged list of fans backed by a fragment-scoped RelationshipViewModel. PageLoader
 * advances page and SwipeRefreshHandler resets it to 1, and each then calls loadFans, which
 * requests the current page. Results arrive on fansList and messages on fansMessage: FansObserver
 * replaces rows on page 1 and appends later pages, while FansMessageObserver clears the refresh
 * and load-more indicators. page is the shared state, read when the request is built and again
 * when its result is handled.
 */
package app.relationship;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.common.view.CustomLoadMoreView;
import com.star.cosmo.mine.bean.FansData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import app.mine.adapters.FansAdapter;
import databinding.RelationshipListBinding;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import coroutine.CoroutineLauncher;

import java.util.ArrayList;
import kotlin.LazyKt;

public final class FansListFragment extends HiltInjectableFragment {
    /**
     * Rows shown by the adapter; emptied when a page-1 result arrives and extended by each later
     * page.
     */
    public final ArrayList<FansData> fansList;
    /**
     * One-based page number; PageLoader increments it before each load more, SwipeRefreshHandler
     * sets it back to 1, and FansObserver reads it to choose between replace and append.
     */
    public int page;

    public final FansAdapter adapter;
    public final ViewModelLazy viewModel;
    public static final int INITIAL_PAGE = 0;

    public FansListFragment() {
        FansFragmentSupplier fragmentSupplier = new FansFragmentSupplier(this);
        // Unsynchronized Lazy (NONE) resolving to this fragment, so its first read must stay on
        // one thread.
        Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FansStoreOwnerSupplier(fragmentSupplier));
        // Store, extras and factory suppliers share the one owner Lazy; the ViewModel is created
        // on the first viewModel.getValue().
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RelationshipViewModel.class), new FansViewModelStoreSupplier(viewModelLazy), new FansCreationExtrasSupplier(viewModelLazy), new FansFactorySupplier(this, viewModelLazy));

        this.fansList = new ArrayList<>();
        this.adapter = new FansAdapter();
        this.page = 1;
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        RelationshipListBinding listBinding = (RelationshipListBinding) viewBinding;
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        this.adapter.setNewInstance(this.fansList);
        // Kind 0 makes PageLoader treat this fragment as a FansListFragment, increment page and
        // call loadFans.
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new PageLoader(this, 0));
        listBinding.recyclerView.setAdapter(this.adapter);
        // Kept off until FansObserver receives the first result, so no page-2 request can start
        // before page 1 arrives.
        this.adapter.getLoadMoreModule().setEnableLoadMore(false);
        // footer view shown while the next page loads
        this.adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Swipe refresh resets page to 1 and reloads through SwipeRefreshHandler.
        listBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshHandler(this));
        this.adapter.setOnItemChildClickListener(new ItemChildClickHandler(this));
    }

    @Override
    public final void observeViewModel() {
        ((RelationshipViewModel) this.viewModel.getValue()).fansList.observe(this, new MergedLambdaObserver(0, new FansObserver()));
        ((RelationshipViewModel) this.viewModel.getValue()).fansMessage.observe(this, new MergedLambdaObserver(0, new FansMessageObserver()));
    }

    @Override
    public final void loadData() {
        // Requests the current page, which is 1 on first load.
        this.loadFans();
        StateLayout.i(((RelationshipListBinding) binding).stateLayout, (Object) null, 7);
    }

    public final void loadFans() {
        RelationshipViewModel relationshipViewModel = (RelationshipViewModel) this.viewModel.getValue();
        // page is copied into the request here, so a later increment affects only the next
        // request.
        CoroutineLauncher.launch(relationshipViewModel, new FansListRequest(relationshipViewModel, this.page, null));
    }

    @Override
    public final ViewBinding createBinding() {
        return RelationshipListBinding.inflate(this.getLayoutInflater());
    }

    /**
     * Handles each fans result: it stops the refresh and any running load more, turns load more
     * on, then replaces or appends rows by page; a null value is ignored.
     */
    final class FansObserver extends Lambda implements Function1 {
        FansObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            if (value != null) {
                ArrayList fans = (ArrayList) value;
                if (((RelationshipListBinding) binding).refreshLayout.isRefreshing()) {
                    ((RelationshipListBinding) binding).refreshLayout.setRefreshing(false);
                }
                if (adapter.getLoadMoreModule().isLoading()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                // Turned on for every result, which also re-enables load more after
                // SwipeRefreshHandler switched it off.
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                // A page-1 result starts the list over: the state layout reflects whether any fans
                // came back, and the old rows are removed first.
                if (page == 1) {
                    if (fans.size() > 0) {
                        StateLayout.g(((RelationshipListBinding) binding).stateLayout);
                    } else {
                        ((RelationshipListBinding) binding).stateLayout.j(Status.EMPTY, (Object) null);
                    }
                    // Clearing and notifying here also covers an empty first page, which returns
                    // before the later notify.
                    adapter.getData().clear();
                    fansList.clear();
                    adapter.notifyDataSetChanged();
                } else if (fans.size()  < 20) {
                    adapter.getLoadMoreModule().loadMoreEnd(false);
                }

                // Nothing to insert for an empty page.
                if (fans.isEmpty()) {
                    return Unit.INSTANCE;
                }
                fansList.addAll(fans);
                if (page == 1) {
                    adapter.notifyDataSetChanged();
                } else {
                    // With 40 rows already shown and 20 appended, size is 60 and position is 60 -
                    // 20 = 40, so rows 40 to 59 are announced.
                    int position = fansList.size() - fans.size();
                    adapter.notifyItemRangeInserted(position, fans.size());
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles a message value by stopping the refresh spinner and marking any running load more as
     * failed.
     */
    final class FansMessageObserver extends Lambda implements Function1 {
        FansMessageObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            if (value != null) {
                String message = (String) value;
                if (((RelationshipListBinding) binding).refreshLayout.isRefreshing()) {
                    ((RelationshipListBinding) binding).refreshLayout.setRefreshing(false);
                }
                if (adapter.getLoadMoreModule().isLoading()) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }

                // h is called with null only while the state layout is in LOADING status;
                // otherwise the layout is left as it is.
                if (((RelationshipListBinding) binding).stateLayout.getStatus() == Status.LOADING) {
                    StateLayout stateLayout = ((RelationshipListBinding) binding).stateLayout;
                    stateLayout.h((Object) null);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
