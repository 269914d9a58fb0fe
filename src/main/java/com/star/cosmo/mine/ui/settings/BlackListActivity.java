/*
 * Shows the user's blacklist as a paged, swipe-refreshable list. loadData starts the first fetch,
 * and fetchBlackList sends the current pageIndex to CommonViewModel through a coroutine. Its
 * callback stops the refresh and load-more indicators, sets the state layout, and replaces or
 * appends rows in blackUsers, the list the adapter shows. Refresh, load-more and row-child clicks
 * are routed to listener objects that receive this activity. A first page of 20 or more rows turns
 * load-more on, and a later page under 20 rows ends it.
 */
package com.star.cosmo.mine.ui.settings;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.mine.adapters.BlackListAdapter;

import androidx.viewbinding.ViewBindings;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.BlackUser;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ui.CommonViewModel;

import app.common.ui.FetchBlackListSuspend;

import coroutine.CoroutineLauncher;

import databinding.BlackListActivityBinding;

import home.adapter.MultiClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.listeners.BlackListLoadMoreListener;
import app.listeners.BlackListRefreshListener;
import app.listeners.HiltBaseActivity;

import wallet.BlackUserChildClickListener;

@Route(path = "/module_mine/BlackListActivity")
public final class BlackListActivity extends HiltBaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAG = DEFAULT_INDEX;
    public static final int STATIC_INIT = DEFAULT_INDEX;
    /**
     * Creates CommonViewModel lazily on the first getValue, using this activity's store, default
     * factory and default creation extras from the three supplier objects.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CommonViewModel.class), new BlackListActivity$special$$inlined$viewModels$default$2(this), new BlackListActivity$special$$inlined$viewModels$default$1(this), new BlackListActivity$special$$inlined$viewModels$default$3(this));
    /**
     * Rows shown by the adapter: handed to it in initView, cleared on a successful first-page load
     * and extended by each non-empty result.
     */
    public final ArrayList<BlackUser> blackUsers = new ArrayList<>();
    /** The same list as blackUsers, under the name the delete callback reads. */
    public final ArrayList<BlackUser> items = blackUsers;
    public final BlackListAdapter adapter = new BlackListAdapter();
    /**
     * Page requested by fetchBlackList; the value 1 is treated as the first page, whose result
     * replaces the rows instead of appending to them.
     */
    public int pageIndex = 1;

    public BlackListActivity() {
    }

    /**
     * Requests the page in pageIndex and handles the result in the callback below. The page number
     * is captured here, but the callback reads pageIndex again when the request completes.
     */
    public final void fetchBlackList() {
        CommonViewModel viewModel = (CommonViewModel) this.viewModelLazy.getValue();
        int page = this.pageIndex;
        LiveRequestCallback callback = new LiveRequestCallback(this) {
            @Override
            public void onFailure(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                super.onFailure(throwable);
                BlackListActivity activity = BlackListActivity.this;
                activity.getClass();
                if (((BlackListActivityBinding) activity.getBinding()).swipeRefreshLayout.isRefreshing()) {
                    ((BlackListActivityBinding) activity.getBinding()).swipeRefreshLayout.setRefreshing(false);
                }
                BaseQuickAdapter blackListAdapter = activity.adapter;
                if (blackListAdapter.getLoadMoreModule().isLoading()) {
                    blackListAdapter.getLoadMoreModule().loadMoreFail();
                }
                if (((BlackListActivityBinding) activity.getBinding()).stateLayout.getStatus() == Status.LOADING) {
                    StateLayout stateLayout = ((BlackListActivityBinding) activity.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                    stateLayout.h(null);
                }
            }

            @Override
            public void onSuccessful(BaseResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // A null payload is treated as an empty page, so the size checks below still work.
                List data = (List) response.getData();
                if (data == null) {
                    data = EmptyList.INSTANCE;
                }
                BlackListActivity activity = BlackListActivity.this;
                activity.getClass();
                if (((BlackListActivityBinding) activity.getBinding()).swipeRefreshLayout.isRefreshing()) {
                    ((BlackListActivityBinding) activity.getBinding()).swipeRefreshLayout.setRefreshing(false);
                }
                BlackListAdapter activity2 = activity.adapter;
                if (activity2.getLoadMoreModule().isLoading()) {
                    activity2.getLoadMoreModule().loadMoreComplete();
                }
                int currentPage = activity.pageIndex;
                // On the first page, an empty result shows the EMPTY state. Otherwise load-more is
                // switched on only for 20 or more rows, since initView starts with it off.
                if (currentPage == 1) {
                    if (data.isEmpty()) {
                        StateLayout stateLayout = ((BlackListActivityBinding) activity.getBinding()).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.j(Status.EMPTY, null);
                    } else {
                        if (data.size() >= 20) {
                            activity2.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        StateLayout stateLayout = ((BlackListActivityBinding) activity.getBinding()).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        StateLayout.g(stateLayout);
                    }
                    // Old rows are cleared only after a first-page response arrives, so a refresh
                    // keeps the previous list visible until then.
                    activity.blackUsers.clear();
                } else if (data.size() < 20) {
                    activity2.getLoadMoreModule().loadMoreEnd(false);
                }
                // An empty later page changes nothing beyond the load-more state.
                if (!data.isEmpty()) {
                    activity.blackUsers.addAll(data);
                    // The first page redraws everything; later pages notify only the appended
                    // range.
                    if (activity.pageIndex == 1) {
                        activity2.notifyDataSetChanged();
                    } else {
                        // the new items start where the list ended before addAll
                        int mAdapterSize2 = activity.blackUsers.size();
                        // Example: with 20 rows before and 7 arriving, the size becomes 27, so
                        // notifyItemRangeInserted(20, 7) reports rows 20 to 26.
                        activity2.notifyItemRangeInserted(mAdapterSize2 - data.size(), data.size());
                    }
                }
            }
        };
        // Starts the request through CoroutineLauncher with the view model, the captured page and
        // the callback.
        CoroutineLauncher.launch(viewModel, new FetchBlackListSuspend(viewModel, page, callback, null));
    }

    @Override
    public void initView(ViewBinding viewBinding) {
        // Sets a white status bar with dark font off and back navigation on the toolbar, then
        // wires the list, load-more, refresh and row-child listeners.
        BlackListActivityBinding binding = (BlackListActivityBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_white);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((BlackListActivityBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new MultiClickListener(this, 2));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is bound to blackUsers before it is attached, so changes to that list
        // followed by the notify calls in onSuccessful appear on screen.
        this.adapter.setNewInstance(this.blackUsers);
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new BlackListLoadMoreListener(this));
        recyclerView.setAdapter(this.adapter);
        // Load-more stays off until a first page of 20 or more rows arrives in onSuccessful.
        this.adapter.getLoadMoreModule().setEnableLoadMore(false);
        binding.swipeRefreshLayout.setOnRefreshListener(new BlackListRefreshListener(this));
        this.adapter.setOnItemChildClickListener(new BlackUserChildClickListener(this));
    }

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.mine_blacklist_activity, null, false);
        // missingId tracks the view being looked up, so the exception names the first required
        // child that was not found; for example, a missing stateLayout reports the stateLayout
        // resource name.
        int missingId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            missingId = R.id.stateLayout;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, R.id.stateLayout);
            if (stateLayout != null) {
                missingId = R.id.swipeRefreshLayout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                        R.id.swipeRefreshLayout);
                if (swipeRefreshLayout != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        // The root of the inflated layout must be a LinearLayoutCompat, or this
                        // cast fails.
                        return new BlackListActivityBinding((LinearLayoutCompat) view, recyclerView, stateLayout, swipeRefreshLayout, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void loadData() {
        // Updates the state layout, then fetches with the current pageIndex, which starts at 1.
        StateLayout stateLayout = ((BlackListActivityBinding) getBinding()).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        StateLayout.i(stateLayout, null, 7);
        fetchBlackList();
    }

    /**
     * Nothing is observed here: results arrive only through the callback built in fetchBlackList.
     */
    @Override
    public void observeViewModel() {
    }

}
