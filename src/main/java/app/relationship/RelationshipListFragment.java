/*
 * Shows one paged tab of visitor records in a RecyclerView with pull-to-refresh and load-more.
 * loadPage starts a RelationshipViewModel coroutine for the current pageIndex, choosing the task
 * from tabType. Results come back through the visitorList LiveData: a page-1 result replaces the
 * list and later pages are appended. Any visitorMessage value stops the refresh spinner and marks
 * a running load-more as failed. The fragment owns the visitors list that the adapter displays, so
 * each change to it is followed by a notify call. tabType must be set before the adapter is first
 * built, because the adapter reads it only once.
 */
package app.relationship;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.mine.bean.VisitorData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import databinding.RelationshipListBinding;
import app.mine.adapters.RelationshipListAdapter;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import coroutine.CoroutineLauncher;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;
import x7.ListRefreshListener;
import com.drake.statelayout.Status;

import java.util.ArrayList;

public final class RelationshipListFragment extends InjectableFragment {
    public static final int $r8$clinit;
    /** The first page number; paging starts here. */
    public static final int FIRST_PAGE = 1;
    /**
     * Stays -1 until a caller sets it; RelationshipPagerAdapter sets 0 or 1. In loadPage, 0
     * launches LoadAllVisitorsTask and any other value, including -1, launches LoadVisitLogTask.
     */
    public int tabType = -1;
    /**
     * Scoped to this fragment, because the store, extras and factory helpers all resolve their
     * owner through one Lazy that returns this fragment.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * The same list object is given to the adapter in initView, so each change here must be
     * followed by a matching notify call.
     */
    public final ArrayList<VisitorData> visitors;
    public final Lazy adapter$delegate;
    /**
     * The page the next loadPage call requests; while it is 1, an incoming visitorList result
     * replaces the list instead of appending to it.
     */
    public int pageIndex;

    static {
        $r8$clinit = 0;
    }

    public RelationshipListFragment() {
        RelationshipListFragment$special$$inlined$viewModels$default$1 fragmentProducer = new RelationshipListFragment$special$$inlined$viewModels$default$1(this);
        // LazyThreadSafetyMode.NONE adds no locking, so this Lazy must not be read from two
        // threads at once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RelationshipListFragment$special$$inlined$viewModels$default$2(fragmentProducer));
        // All three helpers share ownerLazy, so the owner is resolved once and the store, extras
        // and factory all come from the same owner.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RelationshipViewModel.class), new RelationshipListFragment$special$$inlined$viewModels$default$3(ownerLazy), new RelationshipListFragment$special$$inlined$viewModels$default$4(ownerLazy), new RelationshipListFragment$special$$inlined$viewModels$default$5(this, ownerLazy));
        this.visitors = new ArrayList<>();
        // Creates the adapter lazily so it picks up the tab type set after construction
        final class AdapterInitializer extends Lambda implements Function0 {
            public AdapterInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new RelationshipListAdapter(RelationshipListFragment.this.tabType);
            }
        }
        // Uses the default synchronized Lazy; it reads tabType at the first getAdapter call, so a
        // tabType change after that has no effect on the adapter.
        this.adapter$delegate = LazyKt.lazy(new AdapterInitializer());
        this.pageIndex = 1;
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        RelationshipListBinding relationshipListBinding = (RelationshipListBinding) viewBinding;
        Intrinsics.checkNotNullParameter(relationshipListBinding, "<this>");
        // LinearLayoutManager defaults to a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        RecyclerView recyclerView = relationshipListBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the visitors list itself, so later additions to visitors show up
        // after a notify call.
        getAdapter().setNewInstance(this.visitors);
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(new VisitorLoadMoreListener(this));
        recyclerView.setAdapter(getAdapter());
        // Load-more stays off until the first visitorList result enables it, so an empty list
        // cannot trigger a load-more before any data arrives.
        getAdapter().getLoadMoreModule().setEnableLoadMore(false);
        relationshipListBinding.refreshLayout.setOnRefreshListener(new ListRefreshListener(this));
        getAdapter().setOnItemChildClickListener(new VisitorItemClickListener(this));
    }

    @Override
    public final ViewBinding createBinding() {
        return RelationshipListBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void observeViewModel() {
        ViewModelLazy viewModelLazy = this.viewModel$delegate;
        // visitorList is expected to emit ArrayList values; the callback casts each non-null
        // value.
        LiveData visitorList = ((RelationshipViewModel) viewModelLazy.getValue()).visitorList;
        final class VisitorListCallback extends Lambda implements Function1 {
            public VisitorListCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // Null emissions are ignored, so a null value leaves the list, the spinners and
                // the state layout unchanged.
                if (obj != null) {
                    ArrayList arrayList = (ArrayList) obj;
                    RelationshipListFragment relationshipListFragment = RelationshipListFragment.this;
                    Intrinsics.checkNotNull(relationshipListFragment.binding);
                    // Stops the pull-to-refresh spinner when this result answers a refresh.
                    if (((RelationshipListBinding) relationshipListFragment.binding).refreshLayout.isRefreshing()) {
                        Intrinsics.checkNotNull(relationshipListFragment.binding);
                        ((RelationshipListBinding) relationshipListFragment.binding).refreshLayout.setRefreshing(false);
                    }
                    // Completes a load-more that is running, before load-more is enabled again
                    // just below.
                    if (relationshipListFragment.getAdapter().getLoadMoreModule().isLoading()) {
                        relationshipListFragment.getAdapter().getLoadMoreModule().loadMoreComplete();
                    }
                    // Enables load-more on every result, including the first one after initView
                    // turned it off.
                    relationshipListFragment.getAdapter().getLoadMoreModule().setEnableLoadMore(true);
                    ArrayList<VisitorData> visitors = relationshipListFragment.visitors;
                    // Page 1 replaces the list. For example, if a refresh of 15 shown items
                    // returns nothing, the list is cleared and notifyDataSetChanged here removes
                    // all 15 rows, because the add block below is skipped.
                    if (relationshipListFragment.pageIndex == 1) {
                        visitors.clear();
                        if (arrayList.isEmpty()) {
                            relationshipListFragment.getAdapter().notifyDataSetChanged();
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        visitors.addAll(arrayList);
                        if (relationshipListFragment.pageIndex == 1) {
                            // Rebinds everything on page 1, because the old rows were cleared just
                            // above.
                            relationshipListFragment.getAdapter().notifyDataSetChanged();
                        } else {
                            // The start index is the old size. For example, with 20 old
                            // and 10 new items, the start is 20.
                            relationshipListFragment.getAdapter().notifyItemRangeInserted(visitors.size() - arrayList.size(), arrayList.size());
                        }
                    }
                    // An empty page shows the EMPTY state only when no items are loaded; otherwise
                    // it ends the load-more. A non-empty page completes the load-more and restores
                    // the content view.
                    if (arrayList.size() > 0) {
                        relationshipListFragment.getAdapter().getLoadMoreModule().loadMoreComplete();
                        Intrinsics.checkNotNull(relationshipListFragment.binding);
                        StateLayout stateLayout = ((RelationshipListBinding) relationshipListFragment.binding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        StateLayout.g(stateLayout);
                    } else if (!visitors.isEmpty()) {
                        // Reached for an empty later page while earlier items remain on screen.
                        relationshipListFragment.getAdapter().getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        Intrinsics.checkNotNull(relationshipListFragment.binding);
                        StateLayout stateLayout2 = ((RelationshipListBinding) relationshipListFragment.binding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");
                        // The EMPTY status is passed only when the list holds no items at all.
                        stateLayout2.j(Status.EMPTY, null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // The fragment is the LifecycleOwner, so values arrive only while it is at least started,
        // and the observer is removed when it is destroyed.
        visitorList.observe(this, new CallbackObserver(0, new VisitorListCallback()));
        LiveData visitorMessage = ((RelationshipViewModel) viewModelLazy.getValue()).visitorMessage;
        final class MessageCallback extends Lambda implements Function1 {
            public MessageCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    // Any non-null message is handled as a failure: the refresh spinner stops and
                    // a running load-more is marked failed.
                    String message = (String) obj;
                    RelationshipListFragment relationshipListFragment = RelationshipListFragment.this;
                    Intrinsics.checkNotNull(relationshipListFragment.binding);
                    if (((RelationshipListBinding) relationshipListFragment.binding).refreshLayout.isRefreshing()) {
                        Intrinsics.checkNotNull(relationshipListFragment.binding);
                        ((RelationshipListBinding) relationshipListFragment.binding).refreshLayout.setRefreshing(false);
                    }
                    if (relationshipListFragment.getAdapter().getLoadMoreModule().isLoading()) {
                        relationshipListFragment.getAdapter().getLoadMoreModule().loadMoreFail();
                    }
                    Intrinsics.checkNotNull(relationshipListFragment.binding);
                    // Acts only while the layout status is LOADING, so a message that arrives
                    // while content is shown leaves that status as it is.
                    if (((RelationshipListBinding) relationshipListFragment.binding).stateLayout.getStatus() == Status.LOADING) {
                        Intrinsics.checkNotNull(relationshipListFragment.binding);
                        StateLayout stateLayout = ((RelationshipListBinding) relationshipListFragment.binding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.h(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        visitorMessage.observe(this, new CallbackObserver(0, new MessageCallback()));
    }

    @Override
    public final void loadData() {
        // Starts the request for the current pageIndex, which is 1 unless something has changed
        // it, and then calls StateLayout.i on the layout.
        loadPage();
        Intrinsics.checkNotNull(this.binding);
        StateLayout stateLayout = ((RelationshipListBinding) this.binding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        StateLayout.i(stateLayout, null, 7);
    }

    public final RelationshipListAdapter getAdapter() {
        // The first call builds the adapter with the current tabType; every later call returns
        // that same instance.
        return (RelationshipListAdapter) this.adapter$delegate.getValue();
    }

    public final void loadPage() {
        // tabType 0 selects LoadAllVisitorsTask; every other value selects LoadVisitLogTask. Both
        // tasks receive the current pageIndex.
        if (this.tabType == 0) {
            RelationshipViewModel viewModel = (RelationshipViewModel) this.viewModel$delegate.getValue();
            CoroutineLauncher.launch(viewModel, new LoadAllVisitorsTask(viewModel, this.pageIndex, null));
        } else {
            RelationshipViewModel viewModel = (RelationshipViewModel) this.viewModel$delegate.getValue();
            CoroutineLauncher.launch(viewModel, new LoadVisitLogTask(viewModel, this.pageIndex, null));
        }
    }
}
