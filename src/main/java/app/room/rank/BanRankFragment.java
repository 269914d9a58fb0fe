/*
 * Shows a room's online users as a paged list with pull to refresh, fed by the shared
 * RankViewModel. loadData asks for the current page. Each result that reaches the onlineUser
 * observer either ends load-more or moves page on, and is then appended to the adapter; the old
 * rows are wiped first when a pull refresh is running. Pull refresh and any value on the view
 * model's loading stream both set page back to 1 and ask again. initView has to run before
 * observeViewModel delivers anything, because every observer path reads the adapter that initView
 * creates and throws if it is still unset.
 */
package app.room.rank;

import room.rank.BanRankAdapter;
import android.os.BaseBundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import callback.LoadMoreCallback;
import cn.tjldxq.tuyin.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.ui.rank.RankViewModel;
import app.decoration.LambdaObserver;
import app.business.ui.PrettyNumberRefreshListener;
import app.binding2.RefreshListBinding;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

/**
 * The room id, the page counter and the view model are shared with RankRefreshListener, which
 * writes page directly before asking for a reload.
 */
public final class BanRankFragment extends HiltBanRankFragment {
    public static final int DEFAULT_INDEX;
    public BanRankAdapter adapter;
    /**
     * The next page number to request, counted from 1. It goes back to 1 on a refresh or a loading
     * signal and rises by one after each page that is not the last. Example: page 1 arrives with
     * more to come, page becomes 2, and the next request asks for page 2.
     */
    public int page;
    /**
     * Evaluated once, on first use, so later changes to the fragment arguments are not seen.
     */
    public final Lazy roomId$delegate;
    /**
     * Resolves a RankViewModel scoped to this fragment's own ViewModelStore, created the first
     * time getViewModel is called.
     */
    public final Lazy viewModelDelegate;

    static {
        DEFAULT_INDEX = 0;
    }

    public BanRankFragment() {
        // Reads the room id from the fragment arguments, 0 when there are none
        final class RoomIdInitializer extends Lambda implements Function0 {
            public RoomIdInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = BanRankFragment.this.getArguments();
                return arguments != null ? arguments.getInt("roomId") : 0;
            }
        }
        this.roomId$delegate = LazyKt.lazy(new RoomIdInitializer());
        // The owner lambda only hands back this fragment, so the lazy needs no synchronisation and
        // uses LazyThreadSafetyMode.NONE.
        Lazy viewModels$default = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override // kotlin.jvm.functions.Function0
            public final ViewModelStoreOwner invoke() {
                return BanRankFragment.this;
            }
        });
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class), new Function0<ViewModelStore>() {
            @Override // kotlin.jvm.functions.Function0
            public final ViewModelStore invoke() {
                return ((ViewModelStoreOwner) viewModels$default.getValue()).getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override // kotlin.jvm.functions.Function0
            public final CreationExtras invoke() {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) viewModels$default.getValue());
                // Creation extras come from the owner when it provides defaults, otherwise from
                // the empty set.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override // kotlin.jvm.functions.Function0
            public final ViewModelProvider.Factory invoke() {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) viewModels$default.getValue());
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                ViewModelProvider.Factory factory = null;
                if (hasDefaultViewModelProviderFactory != null) {
                    factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                }
                // Falls back to this fragment's own default factory when the owner gives none; the
                // not-null check throws rather than pass a null factory on.
                if (factory == null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = BanRankFragment.this.getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                }
                return factory;
            }
        });
        // Paging starts at page 1, not 0.
        this.page = 1;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent, so nothing is attached to a container here.
        View view = getLayoutInflater().inflate(R.layout.room_fragment_rank_ban_page, null, false);
        int id = R.id.iv_bg;
        // Each required child is looked up in turn, and id is moved on before each lookup so that,
        // on failure, it names the first missing view. For example, a layout without rv_list fails
        // with id still set to rv_list. The background image and online count text are only
        // checked for presence; the binding keeps just the root, the list and the refresh layout.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_bg) != null) {
            id = R.id.rv_list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
            if (list != null) {
                id = R.id.sr_layout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.sr_layout);
                if (refreshLayout != null) {
                    id = R.id.tv_online_count;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_online_count) != null) {
                        return new RefreshListBinding((FrameLayout) view, list, refreshLayout);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so the exception message carries that view's
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final RankViewModel getViewModel() {
        return (RankViewModel) this.viewModelDelegate.getValue();
    }

    public final int getRoomId() {
        return ((Number) this.roomId$delegate.getValue()).intValue();
    }

    @Override
    public final void initView(ViewBinding $this$initView) {
        Intrinsics.checkNotNullParameter((RefreshListBinding) $this$initView, "<this>");
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The adapter starts on an empty list that later pages are appended to, and it must exist
        // before any observer fires.
        this.adapter = new BanRankAdapter(requireActivity, new ArrayList());
        RefreshListBinding refreshListBinding = (RefreshListBinding) this.binding;
        Intrinsics.checkNotNull(refreshListBinding);
        RefreshListBinding refreshListBinding2 = refreshListBinding;
        // Pull to refresh goes through RankRefreshListener, which sets page to 1 and requests that
        // page again. The old rows are cleared only when the reply reaches the onlineUser
        // observer.
        refreshListBinding2.refreshLayout.setOnRefreshListener(new RankRefreshListener(this));
        BanRankAdapter banRankAdapter = this.adapter;
        // Each read of adapter throws UninitializedPropertyAccessException if the field is still
        // null.
        if (banRankAdapter != null) {
            banRankAdapter.setOnItemChildClickListener(new PrettyNumberRefreshListener(this));
            BanRankAdapter banRankAdapter2 = this.adapter;
            if (banRankAdapter2 != null) {
                refreshListBinding2.list.setAdapter(banRankAdapter2);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void observeViewModel() {
        // Both observers are tied to this fragment's lifecycle, so they receive values only while
        // it is active and are removed when it is destroyed.
        LiveData onlineUser = getViewModel().onlineUser;
        // Updates the paging state and the list when a page of online users arrives
        final class OnlineUserObserver extends Lambda implements Function1 {
            public OnlineUserObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // A null emission is ignored and leaves both the list and page unchanged.
                if (value != null) {
                    OnlineUserBean bean = (OnlineUserBean) value;
                    int index = BanRankFragment.DEFAULT_INDEX;
                    BanRankFragment fragment = BanRankFragment.this;
                    // On the final page, load-more is ended and page is not advanced, so no later
                    // request moves past the end.
                    if (bean.is_ended()) {
                        BaseQuickAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        BaseQuickAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // On every page that is not final, the load-more listener is set again and
                        // load-more is marked complete so the adapter can ask for more; only then
                        // does page move on. Example: page 1 arrives with more to come, so page
                        // becomes 2 before the next load-more.
                        adapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreCallback(fragment, 1));
                        BaseQuickAdapter adapter2 = fragment.adapter;
                        if (adapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter2.getLoadMoreModule().loadMoreComplete();
                        fragment.page++;
                    }
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // During a pull refresh the old rows are wiped before this page is appended,
                    // so the first page replaces the list instead of extending it. The spinner is
                    // stopped here, once the reply is in.
                    if (((RefreshListBinding) binding).refreshLayout.isRefreshing()) {
                        BaseQuickAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        ViewBinding binding2 = fragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((RefreshListBinding) binding2).refreshLayout.setRefreshing(false);
                    }
                    List<OnlineUserBean.User> list = bean.getList();
                    // A null list appends nothing, but the paging and refresh state above has
                    // already been updated.
                    if (list != null) {
                        BaseQuickAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.addData((Collection) list);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        OnlineUserObserver onlineUserObserver = new OnlineUserObserver();
        onlineUser.observe(this, new LambdaObserver(2, onlineUserObserver));
        // Any value on loading, true or false alike, restarts from page 1; the Boolean itself is
        // never inspected.
        LiveData loading = getViewModel().loading;
        // Reloads the first page whenever the view model signals a change
        final class LoadingObserver extends Lambda implements Function1 {
            public LoadingObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                if (value != null) {
                    Boolean state = (Boolean) value;
                    BanRankFragment fragment = BanRankFragment.this;
                    fragment.page = 1;
                    fragment.getViewModel().loadOnlineUsers(fragment.getRoomId(), fragment.page, 2);
                    BaseQuickAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Unlike a pull refresh, the rows are cleared at once, before the reply
                    // arrives, and page stays 1 until that reply raises it.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        }
        LoadingObserver loadingObserver = new LoadingObserver();
        loading.observe(this, new LambdaObserver(2, loadingObserver));
    }

    @Override
    public final void loadData() {
        // Requests whatever page currently holds, with the same third argument, 2, that every
        // request in this class uses. So a repeat call after results have arrived fetches the next
        // page, not the first.
        getViewModel().loadOnlineUsers(getRoomId(), this.page, 2);
    }
}
