/*
 * Shows a paged list of attention entries with pull-to-refresh and load-more. The constructor
 * wires a lazily created RelationshipViewModel scoped to this fragment; loadList starts a
 * view-model coroutine for the current page, and the view model answers through its attentionList
 * and attentionMessage LiveData, handled by the two inner observers. The list observer rebuilds
 * the list on page 1 and appends on later pages, while the message observer undoes a failed
 * load-more. The page field is shared with LoadMoreListener and RefreshListener, which set it
 * before calling loadList.
 */
package app.relationship;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.view.CustomLoadMoreView;
import com.star.cosmo.mine.bean.AttentionData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import app.mine.adapters.AttentionAdapter;
import databinding.FragmentRelationshipBinding;
import coroutine.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import listener.AttentionItemChildClickListener;

import java.util.ArrayList;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class RelationshipFragment extends HiltBaseFragment {
    public static final int ZERO_VALUE = 0;
    /**
     * Created on its first getValue call; store, extras and factory all come from this fragment as
     * owner, so the ViewModel lives in the fragment's own ViewModelStore.
     */
    public final ViewModelLazy viewModel;
    /**
     * List handed to the adapter in initView; the list observer clears and fills it and then
     * notifies the adapter itself.
     */
    public final ArrayList<AttentionData> attentionList = new ArrayList<>();
    public final AttentionAdapter adapter = new AttentionAdapter();
    /**
     * 1-based page number read by loadList; load more raises it, refresh resets it to 1, and a
     * failed load-more lowers it again.
     */
    public int page = 1;

    public RelationshipFragment() {
        FragmentProvider fragmentProvided = new FragmentProvider(this);
        // NONE mode means no locking, so this owner lazy must be read from one thread; the three
        // providers share it, so the owner is resolved once.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvided));
        ViewModelStoreProvider provider = new ViewModelStoreProvider(lazy);
        CreationExtrasProvider provider2 = new CreationExtrasProvider(lazy);
        FactoryProvider factory = new FactoryProvider(this, lazy);

        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RelationshipViewModel.class), provider, provider2, factory);
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        FragmentRelationshipBinding binding = (FragmentRelationshipBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        AttentionAdapter attentionAdapter = adapter;
        attentionAdapter.setNewInstance(attentionList);
        BaseLoadMoreModule loadMoreModule = attentionAdapter.getLoadMoreModule();
        LoadMoreListener listener = new LoadMoreListener(this);
        loadMoreModule.setOnLoadMoreListener(listener);
        recyclerView.setAdapter(attentionAdapter);
        // Load more starts disabled so the empty list cannot ask for page 2 before page 1 arrives;
        // the list observer enables it after each result.
        attentionAdapter.getLoadMoreModule().setEnableLoadMore(false);
        BaseLoadMoreModule loadModule = attentionAdapter.getLoadMoreModule();
        CustomLoadMoreView view = new CustomLoadMoreView();
        loadModule.getClass();
        loadModule.setLoadMoreView(view);
        RefreshListener refreshLister = new RefreshListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(refreshLister);
        AttentionItemChildClickListener listener2 = new AttentionItemChildClickListener(this);
        attentionAdapter.setOnItemChildClickListener(listener2);
    }

    @Override
    public final ViewBinding createBinding() {
        return FragmentRelationshipBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void observeViewModel() {
        ViewModelLazy viewModelLazy = this.viewModel;
        ((RelationshipViewModel) viewModelLazy.getValue()).attentionList.observe(this, new ObserverWrapper(new AttentionListObserver()));
        ((RelationshipViewModel) viewModelLazy.getValue()).attentionMessage.observe(this, new ObserverWrapper(new AttentionMessageObserver()));
    }

    @Override
    public final void loadData() {
        // Requests the current page, 1 on a first call, before touching the state layout; the
        // binding must already exist or the null check throws.
        loadList();
        ViewBinding b = this.binding;
        Intrinsics.checkNotNull(b);
        StateLayout stateLayout = ((FragmentRelationshipBinding) b).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        StateLayout.i(stateLayout, null, 7);
    }

    public final void loadList() {
        RelationshipViewModel t = (RelationshipViewModel) viewModel.getValue();
        // The page is captured now, so a later change to page does not alter this request; the
        // result returns through the view model's LiveData, not as a return value.
        int i = page;
        t.getClass();
        CoroutineLauncher.launch(t, new AttentionsLoadCoroutine(t, i, null));
    }

    /**
     * Applies one page of results: it stops the refresh and load-more indicators, re-enables load
     * more, then replaces or extends the list depending on page.
     */
    final class AttentionListObserver extends Lambda implements Function1 {
        AttentionListObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            if (obj != null) {
                ArrayList<AttentionData> arrayList = (ArrayList<AttentionData>) obj;
                int i = ZERO_VALUE;
                RelationshipFragment relationshipFragment = RelationshipFragment.this;
                ViewBinding b = relationshipFragment.binding;
                Intrinsics.checkNotNull(b);
                if (((FragmentRelationshipBinding) b).swipeRefreshLayout.isRefreshing()) {
                    ViewBinding b2 = relationshipFragment.binding;
                    Intrinsics.checkNotNull(b2);
                    ((FragmentRelationshipBinding) b2).swipeRefreshLayout.setRefreshing(false);
                }

                AttentionAdapter attentionAdapter = relationshipFragment.adapter;
                if (attentionAdapter.getLoadMoreModule().isLoading()) {
                    attentionAdapter.getLoadMoreModule().loadMoreComplete();
                }

                // Enabled on every result, undoing the disable done in initView and on refresh.
                attentionAdapter.getLoadMoreModule().setEnableLoadMore(true);

                // Page 1 is a fresh load: an empty result sets Status.EMPTY on the state layout,
                // and in either case the old items are cleared and redrawn before the new ones are
                // added below.
                if (relationshipFragment.page == 1) {
                    if (arrayList.size() > 0) {
                        ViewBinding b3 = relationshipFragment.binding;
                        Intrinsics.checkNotNull(b3);
                        StateLayout stateLayout = ((FragmentRelationshipBinding) b3).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        StateLayout.g(stateLayout);
                    } else {
                        ViewBinding b3 = relationshipFragment.binding;
                        Intrinsics.checkNotNull(b3);
                        StateLayout stateLayout2 = ((FragmentRelationshipBinding) b3).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");
                        int state = StateLayout.l;
                        stateLayout2.j(com.drake.statelayout.Status.EMPTY, null);
                    }
                    attentionAdapter.getData().clear();
                    relationshipFragment.attentionList.clear();
                    attentionAdapter.notifyDataSetChanged();
                } else if (arrayList.size() < 20) {
                    attentionAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                boolean isEmpty = arrayList.isEmpty();
                // An empty page adds nothing; on page 1 the list was already cleared and redrawn
                // above.
                if (!isEmpty) {
                    relationshipFragment.attentionList.addAll(arrayList);
                    int indexOf = 0;
                    if (relationshipFragment.page == 1) {
                        attentionAdapter.notifyDataSetChanged();
                    } else {
                        // notify the adapter of the appended page
                        if (relationshipFragment.attentionList.size() != 0) {
                            // Starts the insert at the old size, the index of the first new entry.
                            indexOf = relationshipFragment.attentionList.size() - arrayList.size();
                        }
                        // Example: 20 items shown, a page of 15 arrives, the list grows to 35, so
                        // rows 20 through 34 are inserted.
                        attentionAdapter.notifyItemRangeInserted(indexOf, arrayList.size());
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles a message from the view model after a load: it stops the refresh indicator, rolls
     * back a pending load-more page, and updates the state layout if it is still loading.
     */
    final class AttentionMessageObserver extends Lambda implements Function1 {
        AttentionMessageObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            if (obj != null) {
                String message = (String) obj;
                int i = ZERO_VALUE;
                RelationshipFragment relationshipFragment = RelationshipFragment.this;
                ViewBinding b = relationshipFragment.binding;
                Intrinsics.checkNotNull(b);
                if (((FragmentRelationshipBinding) b).swipeRefreshLayout.isRefreshing()) {
                    ViewBinding b2 = relationshipFragment.binding;
                    Intrinsics.checkNotNull(b2);
                    ((FragmentRelationshipBinding) b2).swipeRefreshLayout.setRefreshing(false);
                }
                BaseQuickAdapter attentionAdapter = relationshipFragment.adapter;
                // Only a pending load more rolls back page; example: page 3 fails, page returns to
                // 2, and the retry raises it to 3 again, while a failed refresh leaves page at 1.
                if (attentionAdapter.getLoadMoreModule().isLoading()) {
                    // The failed page is asked for again when load more is retried.
                    relationshipFragment.page--;
                    attentionAdapter.getLoadMoreModule().loadMoreFail();
                }
                ViewBinding b3 = relationshipFragment.binding;
                Intrinsics.checkNotNull(b3);
                // Only acts while the state layout still reports LOADING; in any other status it
                // is left as is.
                if (((FragmentRelationshipBinding) b3).stateLayout.getStatus() == com.drake.statelayout.Status.LOADING) {
                    ViewBinding b4 = relationshipFragment.binding;
                    Intrinsics.checkNotNull(b4);
                    StateLayout stateLayout = ((FragmentRelationshipBinding) b4).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                    stateLayout.h(null);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
