/*
 * Shows a room's manager list in a paged RecyclerView, receiving the room id through the intent
 * extra "extraRoomID". The constructor sets up a lazily read room id and a ViewModelLazy that
 * resolves ManagerSettingViewModel from the activity's own store, factory and creation extras.
 * initView shows a loading dialog and attaches the adapter with load-more off, and loadData resets
 * the view model's page to 0 before launching ManagerLoadBlock for the room. Three LiveData then
 * drive the screen: managerList appends rows and closes the dialog, loadMoreSignal restarts from
 * page 0 with an emptied adapter, and refreshSignal switches load-more.
 */
package com.star.cosmo.room.ui.manager;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.view.TitleBarView;

import app.room.ui.ManagerAdapter;

import app.binding2.TitleListBinding;

import cn.tjldxq.tuyin.R;

import coroutine.CoroutineLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;

import room.manager.InjectableActivity;
import room.manager.ManagerLoadBlock;
import room.manager.ManagerOptionListener;
import room.manager.ManagerSettingClickListener;

import app.decoration.LambdaObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import click.ViewClickBinder;

import java.util.Collection;
import java.util.List;

@Route(path = "/module_room/ManagerSettingActivity")
public final class ManagerSettingActivity extends InjectableActivity {
    public static final int $stable;
    /**
     * One adapter serves the activity's whole life; rows only grow through addData and are dropped
     * only when the loadMoreSignal observer clears them.
     */
    public final ManagerAdapter adapter;
    /**
     * LazyKt.lazy reads the intent once, on the first getRoomId call, and reuses that Integer
     * afterward.
     */
    public final Lazy roomIdLazy;
    /**
     * Nothing is created here; the view model is obtained on the first getViewModel call and, held
     * in the activity's ViewModelStore, survives configuration changes.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        $stable = 0;
    }

    /** Reads the room id passed in the launching intent. */
    public final class RoomIdProducer extends Lambda implements Function0 {
        public RoomIdProducer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // getIntExtra falls back to 0 when the launching intent has no "extraRoomID", so a
            // missing extra loads room 0 rather than failing.
            return Integer.valueOf(ManagerSettingActivity.this.getIntent().getIntExtra("extraRoomID", 0));
        }
    }

    public ManagerSettingActivity() {
        this.adapter = new ManagerAdapter();
        this.roomIdLazy = LazyKt.lazy(new RoomIdProducer());
        DefaultFactoryGetter factoryProducer = new DefaultFactoryGetter(this);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ManagerSettingViewModel.class), new ViewModelStoreGetter(this), factoryProducer, new CreationExtrasGetter(this));
    }

    public final int getRoomId() {
        return ((Number) this.roomIdLazy.getValue()).intValue();
    }

    public final ManagerSettingViewModel getViewModel() {
        return (ManagerSettingViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        // The cast holds because inflateBinding returns a TitleListBinding.
        TitleListBinding titleListBinding2 = (TitleListBinding) viewBinding;
        // The dialog stays up until the first non-null managerList value dismisses it in
        // observeViewModel.
        getLoadingDialog().show();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_FFF6F6F6);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        // The colour, system-window fitting and dark icons set above take effect only when init
        // runs.
        immersionBar.init();
        String string = getString(R.string.room_manger);
        TitleBarView titleBarView = titleListBinding2.titleBar;
        titleBarView.setTitle(string);
        titleBarView.setTitleColor(getResources().getColor(R.color.common_ff212121));
        ViewClickBinder.setMenuEnabled(titleBarView.getMenu(), false);
        titleBarView.setBackButton(R.mipmap.common_back_icon);
        titleListBinding2.list.setAdapter(this.adapter);
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new ManagerSettingClickListener(this));
        // Load-more starts disabled; only a refreshSignal value turns it on.
        this.adapter.getLoadMoreModule().setEnableLoadMore(false);
        this.adapter.listener = new ManagerOptionListener(this);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.room_activity_manger_setting, null, false);
        // missingId tracks the view being looked up so the exception names the first absent one;
        // for example, if rv_list is found but title_bar is not, the message carries title_bar's
        // resource name.
        int missingId = R.id.rv_list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
        if (list != null) {
            missingId = R.id.title_bar;
            TitleBarView titleBar = (TitleBarView) ViewBindings.findChildViewById(view, R.id.title_bar);
            if (titleBar != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                return new TitleListBinding((LinearLayout) view, list, titleBar);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {
        LiveData liveData = getViewModel().managerList;
        LambdaObserver lambdaObserver = new LambdaObserver(1, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // Null values are ignored, so posting null neither closes the dialog nor changes
                // the rows.
                if (obj != null) {
                    List list = (List) obj;
                    ManagerSettingActivity.this.getLoadingDialog().dismiss();
                    BaseQuickAdapter quickAdapter = ManagerSettingActivity.this.adapter;
                    // Marking the load-more round complete lets the adapter request another page;
                    // addData then appends, so each emission adds to the rows shown rather than
                    // replacing them.
                    quickAdapter.getLoadMoreModule().loadMoreComplete();
                    quickAdapter.addData((Collection) list);
                }
                return Unit.INSTANCE;
            }
        });
        liveData.observe(this, lambdaObserver);
        LiveData liveData2 = getViewModel().loadMoreSignal;
        LambdaObserver lambdaObserver2 = new LambdaObserver(1, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    Boolean it = (Boolean) obj;
                    ManagerSettingActivity managerSettingActivity = ManagerSettingActivity.this;
                    ManagerSettingViewModel viewModel = managerSettingActivity.getViewModel();
                    int roomId = managerSettingActivity.getRoomId();
                    // Reload from the first page and drop the items shown so far.
                    viewModel.page = 0;
                    CoroutineLauncher.launch(viewModel, new ManagerLoadBlock(viewModel, roomId, null));
                    // Clearing the backing list directly sends no item change events, hence the
                    // full notifyDataSetChanged that follows.
                    managerSettingActivity.adapter.getData().clear();
                    managerSettingActivity.adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        });
        liveData2.observe(this, lambdaObserver2);
        LiveData liveData3 = getViewModel().refreshSignal;
        LambdaObserver lambdaObserver3 = new LambdaObserver(1, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                if (obj != null) {
                    Boolean it = (Boolean) obj;
                    // loadMoreEnd runs on every non-null value, so each refreshSignal emission
                    // also closes the current load-more round.
                    ManagerSettingActivity.this.adapter.getLoadMoreModule().setEnableLoadMore(it);
                    ManagerSettingActivity.this.adapter.getLoadMoreModule().loadMoreEnd(it);
                }
                return Unit.INSTANCE;
            }
        });
        liveData3.observe(this, lambdaObserver3);
    }

    @Override
    public final void loadData() {
        ManagerSettingViewModel viewModel = getViewModel();
        int roomId = getRoomId();
        // Resetting page before the launch makes every loadData start from the first page, the
        // same way the loadMoreSignal observer does.
        viewModel.page = 0;
        CoroutineLauncher.launch(viewModel, new ManagerLoadBlock(viewModel, roomId, null));
    }
}
