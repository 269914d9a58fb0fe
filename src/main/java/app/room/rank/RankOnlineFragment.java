/*
 * Shows a room's online users as a paged list under a count header, fed by a RankViewModel scoped
 * to this fragment. The constructor builds two lazies: the room id, read once from the fragment
 * arguments, and the view model, resolved through a chain of getters that use the fragment itself
 * as store owner. loadData asks the view model for the current page, and observeViewModel hands
 * each OnlineUserBean to OnlineDataObserver. That observer appends the users, updates the count,
 * ends or re-arms load-more and advances page. It throws if data arrives before initView has set
 * the adapter.
 */
package app.room.rank;

import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.binding2.FragmentRankOnlinePageBinding;
import app.guild.ObserverCallbackWrapper;
import app.room.dialog.PermissionCallbacks;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.star.cosmo.room.bean.OnlineUserBean;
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

import room.rank.RankOnlineAdapter;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;

public final class RankOnlineFragment extends HiltPagerFragmentBase {
    /**
     * Always 0, assigned in the static block; DEFAULT_OFFSET is declared after that block, so it
     * copies the assigned 0.
     */
    public static final int DEFAULT_STATE;
    /**
     * Resolves RankViewModel on the first getValue(); the store, extras and factory come from the
     * getter classes below, which all read one shared owner lazy.
     */
    public final Lazy viewModel;
    /**
     * Null until initView runs; every observer path checks it and throws an uninitialized-property
     * exception naming "adapter" while it is still null.
     */
    public RankOnlineAdapter adapter;
    /**
     * Next page to request, starting at 1; the observer adds one after each response not marked
     * ended, so after a full page 1 the next loadData asks for page 2.
     */
    public int page;
    /**
     * Yields an Integer from the "roomId" argument, computed on first read and then reused, so
     * arguments changed after that read have no effect.
     */
    public final Lazy roomId;
    /** The same view model lazy, under the name the load-more listener reads. */
    public final Lazy viewModelDelegate;

    static {
        DEFAULT_STATE = 0;
    }

    /** The same value, under the name the permission callbacks read. */
    public static final int DEFAULT_OFFSET = DEFAULT_STATE;

    public RankOnlineFragment() {
        // The room id lazy uses the default synchronized mode, unlike the owner lazy built below.
        this.roomId = LazyKt.lazy(new RoomIdGetter(this));
        final FragmentGetter fragmentGetter = new FragmentGetter(this);
        // NONE skips locking, so the owner lazy must not be read for the first time from two
        // threads at once; it resolves to this fragment through FragmentGetter.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(fragmentGetter));
        // Nothing is created here; the view model is built on the first viewModel.getValue(),
        // which needs the fragment attached so its store and default factory are available.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasGetter(ownerLazy),
                new FactoryGetter(this, ownerLazy));
        this.viewModelDelegate = this.viewModel;
        this.page = 1;
    }

    @Override
    public final void initView(ViewBinding p0) {
        final FragmentRankOnlinePageBinding pageBinding = (FragmentRankOnlinePageBinding) p0;
        // The cast throws ClassCastException for any other binding type, and the check rejects a
        // null binding.
        Intrinsics.checkNotNullParameter(pageBinding, "<this>");
        final FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        final RankOnlineAdapter adapter = new RankOnlineAdapter(requireActivity, new ArrayList());
        this.adapter = adapter;
        // From here on the method reads the base class's binding field rather than p0, so that
        // field must already hold the inflated binding. Swipe-to-refresh is then switched off, so
        // the user cannot start a refresh by swiping.
        final ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentRankOnlinePageBinding) viewBinding).refreshLayout.setEnabled(false);
        // A refresh listener is attached anyway; the observer's clearing branch runs only while
        // isRefreshing() reports true.
        final ViewBinding refreshBinding = this.binding;
        Intrinsics.checkNotNull(refreshBinding);
        ((FragmentRankOnlinePageBinding) refreshBinding).refreshLayout.setOnRefreshListener(new PermissionCallbacks());
        final ViewBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        final RecyclerView rvList = ((FragmentRankOnlinePageBinding) listBinding).rvList;
        Intrinsics.checkNotNullExpressionValue(rvList, "mBinding.rvList");
        final RankOnlineAdapter adapter2 = this.adapter;
        // Re-reads the field so a null adapter is reported by name; the helper always throws, so
        // the throw null after it is never reached.
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter starts with an empty list; rows arrive only through the observer's addData.
        rvList.setAdapter(adapter2);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root must be a SwipeRefreshLayout, because it is cast to
        // one and passed both as the root and as the refresh layout.
        final View view = this.getLayoutInflater().inflate(R.layout.room_fragment_rank_online_page, null, false);
        // id of the first required view that was not found
        int missingId = R.id.iv_bg;
        // Lookups run in the order iv_bg, rv_list, tv_online_count, and missingId names the one
        // that failed. A layout with iv_bg but no rv_list reports rv_list. iv_bg must exist but is
        // not kept in the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg) != null) {
            missingId = R.id.rv_list;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
            if (recyclerView != null) {
                final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                final TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_online_count);
                if (textView != null) {
                    return new FragmentRankOnlinePageBinding(swipeRefreshLayout, recyclerView, swipeRefreshLayout, textView);
                }
                missingId = R.id.tv_online_count;
            }
        }
        // getResourceName itself throws if the id has no resource name.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {
        // Reading the view model here creates it if nothing has done so earlier.
        final LiveData onlineUser = ((RankViewModel) this.viewModel.getValue())._onlineUser;
        final OnlineDataObserver onlineDataObserver = new OnlineDataObserver();
        // The fragment, not its view lifecycle, is the lifecycle owner, so the observation lasts
        // until the fragment is destroyed.
        onlineUser.observe(this, new ObserverCallbackWrapper(1, onlineDataObserver));
    }

    /**
     * Requests the current page for the cached room id, which is 0 without arguments. page changes
     * only in the observer, so a second call before a response asks for the same page again.
     */
    @Override
    public final void loadData() {
        ((RankViewModel) this.viewModel.getValue()).loadOnlineUsers(
                ((Number) this.roomId.getValue()).intValue(),
                this.page,
                0);
    }

    /**
     * Returns the fragment it was built with, which becomes the view model store owner.
     */
    public static final class FragmentGetter extends Lambda implements Function0 {
        private final Fragment fragment;

        public FragmentGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Only forwards to the wrapped getter, so the owner is this fragment and not its activity; the
     * view model is therefore scoped to the fragment.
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
     * Supplies the store that holds the view model; getViewModelStore fails for a fragment that is
     * not attached.
     */
    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        private final Lazy ownerLazy;

        public ViewModelStoreGetter(Lazy lazy) {
            super(0);
            this.ownerLazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner viewModelStoreOwner;
            ViewModelStore viewModelStore;
            viewModelStoreOwner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
            viewModelStore = viewModelStoreOwner.getViewModelStore();
            return viewModelStore;
        }
    }

    /**
     * Supplies creation extras: the owner's defaults when it implements
     * HasDefaultViewModelProviderFactory, otherwise the empty extras. A Fragment implements that
     * interface, so here the first branch applies.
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
            }
            else
                hasDefaultViewModelProviderFactory = null;

            CreationExtras creationExtras;
            if (hasDefaultViewModelProviderFactory != null) {
                creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
            }
            else {
                creationExtras = CreationExtras.Empty.INSTANCE;
            }
            return creationExtras;
        }
    }

    /**
     * Supplies the factory: the owner's default factory when it gives one, otherwise the
     * fragment's own default factory, which is checked to be non-null.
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
            }
            else
                hasDefaultViewModelProviderFactory = null;
            if (hasDefaultViewModelProviderFactory != null) {
                defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory2;
            if (defaultViewModelProviderFactory != null) {
                defaultViewModelProviderFactory2 = defaultViewModelProviderFactory;
            }
            else {
                defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
            }
            return defaultViewModelProviderFactory2;
        }
    }

    /**
     * Bundle.getInt gives 0 for a missing key, and the null check gives 0 when no arguments were
     * set, so both cases look like room 0.
     */
    static final class RoomIdGetter extends Lambda implements Function0 {
        private final RankOnlineFragment fragment;

        RoomIdGetter(final RankOnlineFragment rankOnlineFragment) {
            super(0);
            this.fragment = rankOnlineFragment;
        }

        @Override
        public final Object invoke() {
            final BaseBundle arguments = this.fragment.getArguments();
            return arguments != null ? arguments.getInt("roomId") : 0;
        }
    }

    /**
     * Applies each OnlineUserBean to the list; a null value is ignored and changes nothing.
     */
    private final class OnlineDataObserver extends Lambda implements Function1 {
        OnlineDataObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object p0) {
            if (p0 != null) {
                final OnlineUserBean bean = (OnlineUserBean) p0;
                final RankOnlineFragment fragment = RankOnlineFragment.this;
                // An ended response stops load-more and leaves page unchanged. Otherwise the
                // load-more listener is registered again, load-more is marked complete and page
                // advances, for example from 3 to 4.
                if (bean.is_ended()) {
                    final BaseQuickAdapter currentAdapter = fragment.adapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    currentAdapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    final BaseQuickAdapter currentAdapter = fragment.adapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Set anew on every response not marked ended, replacing the listener set
                    // before.
                    currentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnlineLoadMoreListener(fragment));
                    final BaseQuickAdapter completedAdapter = fragment.adapter;
                    if (completedAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    completedAdapter.getLoadMoreModule().loadMoreComplete();
                    fragment.page++;
                }
                final ViewBinding countBinding = fragment.binding;
                Intrinsics.checkNotNull(countBinding);
                // The count is shown in parentheses, so 17 becomes "(17)"; this happens for ended
                // and non-ended responses alike.
                final String countText = "(" + bean.getCount() + ")";
                ((FragmentRankOnlinePageBinding) countBinding).tvOnlineCount.setText(countText);
                final ViewBinding refreshBinding = fragment.binding;
                Intrinsics.checkNotNull(refreshBinding);
                // During a refresh the old rows are removed before this response's users are
                // added, so the list shows the fresh data instead of appending it to stale rows.
                // The spinner is stopped afterwards.
                if (((FragmentRankOnlinePageBinding) refreshBinding).refreshLayout.isRefreshing()) {
                    final BaseQuickAdapter clearedAdapter = fragment.adapter;
                    if (clearedAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    clearedAdapter.getData().clear();
                    clearedAdapter.notifyDataSetChanged();
                    final ViewBinding stopBinding = fragment.binding;
                    Intrinsics.checkNotNull(stopBinding);
                    ((FragmentRankOnlinePageBinding) stopBinding).refreshLayout.setRefreshing(false);
                }
                // A null list adds no rows, but the load-more state and the count above are
                // already updated.
                final List<OnlineUserBean.User> list = bean.getList();
                if (list != null) {
                    final BaseQuickAdapter filledAdapter = fragment.adapter;
                    if (filledAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // addData appends after the existing rows, so successive pages accumulate
                    // until a refresh clears them.
                    filledAdapter.addData((Collection) list);
                }
            }
            return Unit.INSTANCE;
        }
    }

}
