/*
 * Shows a room's operation log as a paged list with pull-to-refresh, fed by a RankViewModel scoped
 * to this fragment. Field and instance initializers set page to 1 and build the room id lazy and
 * the view model lazy. The view model lazy goes through a chain of store, extras and factory
 * getters that use the fragment itself as owner. loadData asks for the current page, and
 * observeViewModel passes each OpLogBean to OperationDataObserver. That observer updates load-more
 * state, clears the list during a refresh and appends the entries, and it throws if data arrives
 * before initView has set the adapter.
 */
package app.room.rank;

import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.binding2.RefreshListBinding2;
import app.room.listener.OperationLoadMoreListener;
import notice.OperationRefreshListener;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.star.cosmo.room.bean.OpLogBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import room.rank.RankOperationAdapter;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;

public final class RankOperationFragment extends HiltFormFragmentBase {
    /**
     * Always 0, assigned in the static block.
     */
    public static final int DEFAULT_STATE;

    /**
     * Created on the first getValue(); the getters below take the store, extras and factory from
     * this fragment.
     */
    public final Lazy viewModel;

    /**
     * Integer read once from the "roomId" argument; it is 0 when there are no arguments or no such
     * key.
     */
    public final Lazy roomId;

    /**
     * Next page to request; it starts at 1 and grows by one after each response not marked ended.
     */
    public int page = 1;

    /**
     * Null until initView; every observer path throws by name while it is still null.
     */
    public RankOperationAdapter adapter;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void initView(ViewBinding binding) {
        // The parameter is only cast and null-checked; the rest of the method works through the
        // base class's binding field, which must already be set.
        Intrinsics.checkNotNullParameter((RefreshListBinding2) binding, "<this>");
        final FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Starts with an empty list; rows are appended only by the observer.
        adapter = new RankOperationAdapter(requireActivity, new ArrayList());
        final ViewBinding refreshBinding = this.binding;
        Intrinsics.checkNotNull(refreshBinding);
        final RefreshListBinding2 mBinding = (RefreshListBinding2) refreshBinding;
        // Swipe-to-refresh is not disabled here; the observer's clearing branch runs whenever
        // isRefreshing() is true.
        mBinding.refreshLayout.setOnRefreshListener(new OperationRefreshListener(this, 1));
        final ViewBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        final RecyclerView mList = ((RefreshListBinding2) listBinding).recyclerView;
        Intrinsics.checkNotNullExpressionValue(mList, "mBinding.rvList");
        final RankOperationAdapter currentAdapter = adapter;
        // The helper always throws, so the throw null after it is never reached.
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        mList.setAdapter(currentAdapter);
    }

    @Override
    public final ViewBinding createBinding() {
        // The root must be a FrameLayout, because it is cast to one for the binding.
        final View view = getLayoutInflater().inflate(R.layout.room_fragment_rank_opreation_page, null, false);
        // id of the first required view that was not found
        int missingId = R.id.iv_bg;
        // Lookups run in the order iv_bg, rv_list, sr_layout, tv_online_count, and missingId is
        // updated before each one, so a layout lacking only sr_layout reports sr_layout. iv_bg and
        // tv_online_count must exist but are not kept in the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg) != null) {
            missingId = R.id.rv_list;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
            if (recyclerView != null) {
                missingId = R.id.sr_layout;
                final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.sr_layout);
                if (refreshLayout != null) {
                    missingId = R.id.tv_online_count;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_online_count) != null) {
                        return new RefreshListBinding2((FrameLayout) view, recyclerView, refreshLayout);
                    }
                }
            }
        }
        // getResourceName itself throws if the id has no resource name.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {
        // Registered with the fragment as lifecycle owner, so it stays until the fragment is
        // destroyed; reading viewModel here creates it if needed.
        final LambdaObserver observer = new LambdaObserver(
                new OperationDataObserver()
        );
        ((RankViewModel) viewModel.getValue()).opLog.observe(this, observer);
    }

    /**
     * Requests the current page for the cached room id. page changes only in the observer, so a
     * repeated call before a response asks for the same page.
     */
    @Override
    public final void loadData() {
        ((RankViewModel) viewModel.getValue()).loadOpLog(((Number) roomId.getValue()).intValue(), page);
    }

    {
        // Java runs field initializers and this block in textual order, so page = 1 is already set
        // when the lazies are built.
        roomId = LazyKt.lazy(new RoomIdGetter());
        final FragmentGetter fragmentGetter = new FragmentGetter(this);
        // NONE means no locking, so the owner lazy must not be read for the first time from two
        // threads at once; it resolves to this fragment.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(fragmentGetter));
        // Only the lazy is built here; the view model is created on the first
        // viewModel.getValue(), which needs the fragment attached.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasGetter(ownerLazy),
                new FactoryGetter(this, ownerLazy));
    }

    /**
     * As an inner class it reads the enclosing fragment's arguments. getInt gives 0 for a missing
     * key, and the null check gives 0 when there are no arguments.
     */
    private final class RoomIdGetter extends Lambda implements Function0 {
        RoomIdGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            final BaseBundle arguments = RankOperationFragment.this.getArguments();
            return arguments != null ? arguments.getInt("roomId") : 0;
        }
    }

    /**
     * Returns the fragment it was built with, which becomes the view model store owner.
     */
    public static final class FragmentGetter extends Lambda implements Function0 {
        public FragmentGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }

        private final Fragment fragment;
    }

    /**
     * Only forwards to the fragment getter, so the owner is this fragment and not its activity.
     */
    public static final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {
        private final Function0 getter;

        public ViewModelStoreOwnerGetter(FragmentGetter fragmentGetter) {
            super(0);
            this.getter = fragmentGetter;
        }

        @Override
        public final Object invoke() {
            return this.getter.invoke();
        }
    }

    /**
     * Returns the owner's store, so the view model is kept in this fragment's store.
     */
    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        public ViewModelStoreGetter(Lazy lazy) {
            super(0);
            this.ownerLazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner viewModelStoreOwner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
            ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
            return viewModelStore;
        }
    }

    /**
     * Gives the owner's default creation extras when it implements
     * HasDefaultViewModelProviderFactory, otherwise the empty extras; a Fragment implements it, so
     * the first branch applies.
     */
    public static final class CreationExtrasGetter extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        public CreationExtrasGetter(Lazy lazy) {
            super(0);
            this.ownerLazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
            } else
                hasDefaultViewModelProviderFactory = null;

            CreationExtras creationExtras;
            if (hasDefaultViewModelProviderFactory != null) {
                creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
            } else {
                creationExtras = CreationExtras.Empty.INSTANCE;
            }
            return creationExtras;
        }
    }

    /**
     * Gives the owner's default factory when one is present, otherwise the fragment's own factory,
     * which is checked to be non-null.
     */
    public static final class FactoryGetter extends Lambda implements Function0 {
        private final Fragment fragment;
        private final Lazy ownerLazy;

        public FactoryGetter(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
            ViewModelProvider.Factory defaultViewModelProviderFactory = null;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
            } else
                hasDefaultViewModelProviderFactory = null;
            if (hasDefaultViewModelProviderFactory != null) {
                defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory2;
            if (defaultViewModelProviderFactory != null) {
                defaultViewModelProviderFactory2 = defaultViewModelProviderFactory;
            } else {
                defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
            }
            return defaultViewModelProviderFactory2;
        }
    }

    /**
     * Applies each OpLogBean to the list; a null value leaves everything unchanged.
     */
    private final class OperationDataObserver extends Lambda implements Function1 {
        OperationDataObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object p0) {
            if (p0 != null) {
                final OpLogBean bean = (OpLogBean) p0;
                // An ended response stops load-more with page unchanged. Otherwise the load-more
                // listener is replaced, load-more is marked complete and page advances, for
                // example from 2 to 3.
                if (bean.is_ended()) {
                    final BaseQuickAdapter endedAdapter = RankOperationFragment.this.adapter;
                    if (endedAdapter != null) {
                        endedAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                else {
                    final BaseQuickAdapter pagingAdapter = RankOperationFragment.this.adapter;
                    if (pagingAdapter != null) {
                        pagingAdapter.getLoadMoreModule().setOnLoadMoreListener(new OperationLoadMoreListener(RankOperationFragment.this, 1));
                        final BaseQuickAdapter completedAdapter = RankOperationFragment.this.adapter;
                        if (completedAdapter != null) {
                            completedAdapter.getLoadMoreModule().loadMoreComplete();
                            RankOperationFragment.this.page++;
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                final ViewBinding refreshBinding = RankOperationFragment.this.binding;
                Intrinsics.checkNotNull(refreshBinding);
                final SwipeRefreshLayout refreshLayout = ((RefreshListBinding2) refreshBinding).refreshLayout;
                // During a refresh the existing rows are dropped first, so this response replaces
                // the list rather than extending it; the spinner then stops.
                if (refreshLayout.isRefreshing()) {
                    final BaseQuickAdapter clearedAdapter = RankOperationFragment.this.adapter;
                    if (clearedAdapter != null) {
                        clearedAdapter.getData().clear();
                        clearedAdapter.notifyDataSetChanged();
                        final ViewBinding stopBinding = RankOperationFragment.this.binding;
                        Intrinsics.checkNotNull(stopBinding);
                        ((RefreshListBinding2) stopBinding).refreshLayout.setRefreshing(false);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                // The entries are plain strings. A null list adds nothing, though the load-more
                // and refresh state were already updated.
                final List<String> list = bean.getList();
                if (list != null) {
                    final BaseQuickAdapter filledAdapter = RankOperationFragment.this.adapter;
                    if (filledAdapter != null) {
                        // Appends after the current rows, so pages accumulate until a refresh
                        // clears them.
                        filledAdapter.addData((Collection) list);
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

}
