/*
 * Shows the list of system messages. initView sets up the status bar, the toolbar and a
 * RecyclerView whose SystemMessageAdapter is given the activity's messages list. observeViewModel
 * subscribes to the view model's messages and statusText, and loadData starts the fetch coroutine.
 * After the fetch starts, the screen changes only through the two inner observers, which rewrite
 * the shared messages list, stop any refresh spinner and update the StateLayout. The view model is
 * built lazily on the first getValue through the three getter objects, so it lives in the
 * activity's ViewModelStore.
 */
package com.star.cosmo.message.ui.system;

import activity.ClickDispatcher;
import activity.HiltActivity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.login.CallbackObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drake.statelayout.StateLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.db.XMessage;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import com.chad.library.adapter.base.BaseQuickAdapter;

import coroutine.CoroutineLauncher;

import java.util.ArrayList;
import java.util.List;

import com.drake.statelayout.Status;

import message.interaction.FetchSystemMessageListCoroutine;

import messagebinding.ActivityNoticeBinding;

import kotlin.Unit;

import messageadapter.SystemMessageAdapter;

/**
 * Navigation requests that use this string path open this activity, so the path must match the
 * strings callers pass.
 */
@Route(path = "/module_message/SystemMessageActivity")
public final class SystemMessageActivity extends HiltActivity {

    public static final int NO_LOAD_TYPE = 0;
    /**
     * This is the backing list for the adapter: the same object passed to setNewInstance in
     * initView, edited in place by MessageListObserver before the adapter is notified.
     */
    public final ArrayList<XMessage> messages;
    /**
     * Assigned in initView; the observers throw an uninitialized-property exception if they run
     * while it is still null.
     */
    public SystemMessageAdapter adapter;
    /**
     * Fixed to 1 by the constructor; with that value each list delivery replaces the whole list,
     * and status text is passed to the StateLayout.
     */
    public final int loadType;
    public final ViewModelLazy viewModel;


    public SystemMessageActivity() {
        super();
        // ViewModelLazy builds nothing here; the first getValue call consults the store, factory
        // and extras getters and then reuses the cached view model.
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(SystemMessageViewModel.class),
                new ViewModelStoreGetter(this),
                new ViewModelFactoryGetter(this),
                new CreationExtrasGetter(this)
        );
        this.messages = new ArrayList<>();
        this.loadType = 1;
    }

    @Override
    public final void initData() {
    }


    @Override
    public final void observeViewModel() {
        // Without these subscriptions the fetch started in loadData would never reach the list or
        // the status view, since only these observers touch them.
        MessageListObserver messageListObserver = new MessageListObserver();
        ((SystemMessageViewModel) this.viewModel.getValue()).messages.observe(this, new CallbackObserver(1, messageListObserver));

        StatusObserver statusObserver = new StatusObserver();
        ((SystemMessageViewModel) this.viewModel.getValue()).statusText.observe(this, new CallbackObserver(1, statusObserver));

    }

    @Override
    public final void loadData() {
        SystemMessageViewModel value = (SystemMessageViewModel) this.viewModel.getValue();
        value.getClass();
        // This only starts the fetch and returns nothing; the screen changes only when the
        // observers registered in observeViewModel fire.
        CoroutineLauncher.launch(value, new FetchSystemMessageListCoroutine(value, null));
    }

    @Override
    public final ViewBinding createBinding() {
        return ActivityNoticeBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final void initView(ViewBinding binding) {
        ActivityNoticeBinding noticeBinding = (ActivityNoticeBinding) binding;
        Intrinsics.checkNotNullParameter(noticeBinding, "<this>");

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        Toolbar toolbar = ((ActivityNoticeBinding) this.getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(
                new ClickDispatcher(this, 0));
        // A single space keeps the toolbar's own title blank, so the heading shows only through
        // titleView.
        toolbar.setTitle(" ");
        noticeBinding.titleView.setText("系统消息");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        noticeBinding.recyclerView.setLayoutManager(layoutManager);
        this.adapter = new SystemMessageAdapter();
        noticeBinding.recyclerView.setAdapter(this.adapter);
        // adapter was assigned just above, so this lateinit-style guard cannot throw here.
        BaseQuickAdapter baseAdapter = this.adapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The list handed over is the messages field, which MessageListObserver later edits before
        // calling notifyDataSetChanged.
        baseAdapter.setNewInstance(this.messages);
        // Pull-to-refresh is switched off; the observers still stop the spinner whenever
        // isRefreshing reports true.
        noticeBinding.refreshLayout.setEnabled(false);

    }

    /**
     * Receives each messages update from the view model; a null list is ignored and leaves the
     * screen as it was.
     */
    private final class MessageListObserver extends Lambda implements Function1 {

        MessageListObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((List<XMessage>) p1);
            return Unit.INSTANCE;
        }

        private final void invoke(List messages) {
            if (messages != null) {
                int startPos = SystemMessageActivity.this.messages.size();
                // With loadType 1 the old items are dropped first, so holding 5 and receiving 3
                // leaves exactly those 3, not 8.
                if (SystemMessageActivity.this.loadType == 1) {
                    SystemMessageActivity.this.messages.clear();
                }
                SystemMessageActivity.this.messages.addAll(messages);
                if (((ActivityNoticeBinding) SystemMessageActivity.this.getBinding()).refreshLayout.isRefreshing()) {
                    ((ActivityNoticeBinding) SystemMessageActivity.this.getBinding()).refreshLayout.setRefreshing(false);
                }
                if (((ActivityNoticeBinding) SystemMessageActivity.this.getBinding()).stateLayout.getStatus() == Status.LOADING) {
                    StateLayout stateLayout = ((ActivityNoticeBinding) SystemMessageActivity.this.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                    StateLayout.g(stateLayout);
                }
                // A non-empty replacement redraws the whole list with notifyDataSetChanged; an
                // empty one sets the EMPTY status and returns without touching the adapter.
                if (SystemMessageActivity.this.loadType == 1) {
                    if (SystemMessageActivity.this.messages.size() > 0) {
                        StateLayout stateLayout3 = ((ActivityNoticeBinding) SystemMessageActivity.this.getBinding()).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout3, "mBinding.stateLayout");
                        StateLayout.g(stateLayout3);
                        RecyclerView.Adapter listAdapter = SystemMessageActivity.this.adapter;
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        StateLayout stateLayout4 = ((ActivityNoticeBinding) SystemMessageActivity.this.getBinding()).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout4, "mBinding.stateLayout");
                        stateLayout4.j(Status.EMPTY, null);
                        return;
                    }
                }
                RecyclerView.Adapter pagedAdapter = SystemMessageActivity.this.adapter;
                if (pagedAdapter != null) {
                    pagedAdapter.notifyItemRangeInserted((startPos - 1), messages.size());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        }
    }

    /**
     * Receives status text from the view model; null text is ignored, otherwise the text goes to
     * the StateLayout when loadType is 1 and any refresh spinner is stopped.
     */
    private final class StatusObserver extends Lambda implements Function1 {

        StatusObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((String) p1);
            return Unit.INSTANCE;
        }

        private final void invoke(String it) {
            // n is 1 exactly when the text is non-null, and that is the only condition for acting
            // on it.
            int n = it != null ? 1 : 0;
            if (n != 0) {
                String statusText = it;
                if (SystemMessageActivity.this.loadType == 1) {
                    ((ActivityNoticeBinding) SystemMessageActivity.this.getBinding()).stateLayout.h(statusText);
                }
                if (((ActivityNoticeBinding) SystemMessageActivity.this.getBinding()).refreshLayout.isRefreshing()) {
                    ((ActivityNoticeBinding) SystemMessageActivity.this.getBinding()).refreshLayout.setRefreshing(false);
                }
            }
        }
    }
}
