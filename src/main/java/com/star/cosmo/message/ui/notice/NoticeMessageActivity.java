/*
 * Shows a paged list of notices with pull-to-refresh, load-more and a state layout. The
 * constructor sets up a lazy NoticeMessageViewModel held in this activity's store. observeData
 * watches the model's result and error LiveData, and refreshData launches a fetch coroutine for
 * the current pageNumber. Results arrive as a pair of an end flag and a page of items: page 1
 * clears the adapter first, and later pages append. When a page after the first fails, pageNumber
 * is stepped back by one.
 */
package com.star.cosmo.message.ui.notice;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.gyf.immersionbar.ImmersionBar;

import adapter.NoticeAdapter;

import databinding.ActivityNoticeBinding;

import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import coroutine.CoroutineLauncher;

import message.interaction.BaseBindingActivity;
import message.interaction.ActivityContextCallback;
import noticesupport.FetchNoticeCoroutine;
import app.account.login.FunctionObserver;
import noticesupport.ItemChildClickListener;
import noticesupport.LoadMoreListener;
import noticesupport.NavigationClickListener;

import swiperefresh.NoticeRefreshListener;

@Route(path = "/module_message/NoticeMessageActivity")
public final class NoticeMessageActivity extends BaseBindingActivity {
    public static final int DEFAULT_VALUE;
    public NoticeAdapter adapter;
    public final ViewModelLazy viewModel;
    /**
     * A value of 1 marks a fresh load that clears the adapter; the error observer lowers it by one
     * when a later page fails.
     */
    public int pageNumber;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void initViews(ViewBinding viewBinding) {
        ActivityNoticeBinding binding = (ActivityNoticeBinding) viewBinding;
        // The status bar is set to white with dark icons and fitted to system windows; init
        // applies these settings.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(cn.tjldxq.tuyin.R.color.common_white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        Toolbar toolbar = ((ActivityNoticeBinding) getMBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        binding.title.setText("公告");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(this.adapter = new NoticeAdapter());
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        // Pull-to-refresh is enabled here and handled by a listener built with this activity.
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(new NoticeRefreshListener(this));
        // Load-more events go through the adapter's load-more module; the list observer later
        // reports each page as complete or ended.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreListener(this, 0));
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this, 0));
    }

    @Override
    public final ViewBinding createBinding() {
        return ActivityNoticeBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void observeData() {
        LiveData resultLiveData = getViewModel().resultLiveData;
        resultLiveData.observe(this, new FunctionObserver(new NoticeListObserver()));
        LiveData errorLiveData = getViewModel().errorLiveData;
        errorLiveData.observe(this, new FunctionObserver(new NoticeErrorObserver()));
    }

    @Override
    public final void refreshData() {
        // The state layout is updated before the fetch starts. The page sent is pageNumber as it
        // stands, with no reset to 1 here.
        StateLayout stateLayout = ((ActivityNoticeBinding) getMBinding()).stateLayout;
        StateLayout.i(stateLayout, null, 7);
        NoticeMessageViewModel model = getViewModel();
        int page = this.pageNumber;
        // Nothing is returned; the observers react to what the view model's LiveData receives.
        CoroutineLauncher.launch(model, new FetchNoticeCoroutine(model, page, null));
    }

    /**
     * Each call reads the lazy, so the first call creates the view model and later calls return
     * the same one.
     */
    public final NoticeMessageViewModel getViewModel() {
        return (NoticeMessageViewModel) this.viewModel.getValue();
    }

    public NoticeMessageActivity() {
        super(ActivityContextCallback.KIND_NOTICE);
        NoticeFactorySupplier factorySupplier = new NoticeFactorySupplier(this);
        // The suppliers are given in the order store, factory, extras. None of them runs until the
        // first getValue, so the view model is not built in the constructor and is kept in this
        // activity's store.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NoticeMessageViewModel.class),
                new NoticeStoreSupplier(this), factorySupplier, new NoticeExtrasSupplier(this));
        this.pageNumber = 1;
    }

    @Override
    public final void initData() {
    }

    /**
     * Handles a result pair of an end flag and a page of notices, and ignores null.
     */
    private final class NoticeListObserver extends Lambda implements Function1 {

        NoticeListObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            if (o != null) {
                Pair resultPair = (Pair) o;
                // Clearing and notifying before addData makes page 1 replace the list; on other
                // pages addData appends.
                if (pageNumber == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // The end flag sets the load-more state before the items are added: true calls
                // loadMoreEnd(false), and false calls loadMoreComplete.
                if ((Boolean) resultPair.getFirst()) {
                    adapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                adapter.addData((Collection) resultPair.getSecond());
                if (((ActivityNoticeBinding) getMBinding()).swipeRefreshLayout.isRefreshing()) {
                    ((ActivityNoticeBinding) getMBinding()).swipeRefreshLayout.setRefreshing(false);
                }
                if (((ActivityNoticeBinding) getMBinding()).stateLayout.getStatus() == Status.LOADING) {
                    StateLayout stateLayout = ((ActivityNoticeBinding) getMBinding()).stateLayout;
                    StateLayout.g(stateLayout);
                }
                if (pageNumber == 1) {
                    // The size is read after addData. For example, a first page whose list is
                    // empty and whose flag is true ends load-more and then gives the state layout
                    // Status.EMPTY.
                    int size = adapter.getData().size();
                    StateLayout stateLayout = ((ActivityNoticeBinding) getMBinding()).stateLayout;
                    if (size > 0) {
                        StateLayout.g(stateLayout);
                    } else {
                        stateLayout.j(Status.EMPTY, null);
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    private final class NoticeErrorObserver extends Lambda implements Function1 {

        NoticeErrorObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            if (o != null) {
                String str = (String) o;
                // On page 1 the text goes to the state layout; on later pages the load-more footer
                // is marked failed instead.
                if (pageNumber == 1) {
                    ((ActivityNoticeBinding) getMBinding()).stateLayout.h(str);
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                    // Steps back one page, so a failure while on page 3 leaves pageNumber at 2.
                    pageNumber--;
                    if (((ActivityNoticeBinding) getMBinding()).stateLayout.getStatus() == Status.LOADING) {
                        StateLayout.g(((ActivityNoticeBinding) getMBinding()).stateLayout);
                    }
                }
                // This runs for every page, so a spinning refresh indicator stops on any error.
                if (((ActivityNoticeBinding) getMBinding()).swipeRefreshLayout.isRefreshing()) {
                    ((ActivityNoticeBinding) getMBinding()).swipeRefreshLayout.setRefreshing(false);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
