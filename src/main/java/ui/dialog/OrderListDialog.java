/*
 * A bottom sheet that lists a room's orders page by page. The adapter is made once, in the
 * constructor. reload empties the adapter, sets page back to 1 and launches ReloadCoroutine with
 * the room id. onViewCreated attaches the adapter, item clicks, the menu button and a PageLoader
 * for load-more, then starts the first reload. DismissAndReloadAction reads commonDialog directly
 * and calls reload.
 */
package ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderListBaseBinding;
import app.dialog.ConfirmDialogFragment;
import app.relationship.PageLoader;
import app.room.dialog.RoomCommonRepository;
import app.room.dialog.RoomMenuClickListener;
import app.room.ui.OrderAdapter;
import bindingutil.ViewBindingInflater;

import cn.tjldxq.tuyin.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// 房间订单列表弹窗，支持分页加载。
public final class OrderListDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_STYLE = 0;
    public final RoomInfoBean room;
    public final OrderAdapter orderAdapter;
    /**
     * Page counter: it starts at 1 and every reload sets it back to 1.
     */
    public int page;
    public OrderListBaseBinding binding;
    /**
     * Not assigned in this class; DismissAndReloadAction dismisses it.
     */
    public ConfirmDialogFragment commonDialog;
    /**
     * Null until onCreate assigns it.
     */
    public RoomCommonRepository helper;

    /**
     * 构造函数，接收当前房间并初始化适配器。
     */
    public OrderListDialog(RoomInfoBean room) {
        this.room = room;
        // The adapter starts with an empty list, and reload clears its data in place.
        this.orderAdapter = new OrderAdapter(new ArrayList<>());
        this.page = 1;
    }

    // 重新加载列表并重置分页。
    public final void reload() {
        // Clearing and notifying first blanks the list while the first page loads again.
        orderAdapter.getData().clear();
        orderAdapter.notifyDataSetChanged();
        page = 1;
        int roomId = room.getRoom_id();
        // Runs in the fragment's lifecycle scope, so the load is cancelled when the fragment is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ReloadCoroutine(this, roomId, null));
    }

    // 生命周期方法，初始化仓库与样式。
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context requireContext = requireContext();
        helper = new RoomCommonRepository(requireContext);
        setStyle(DEFAULT_STYLE, R.style.room_transparent_AppBottomSheet);
    }

    // 创建视图并绑定根节点。
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (OrderListBaseBinding) ViewBindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_order_list, container,
                "inflate(inflater, R.layo\u2026r_list, container, false)");
        return binding.getRoot();
    }

    // 生命周期方法预留钩子。
    @Override
    public void onStart() {
        // Only calls the superclass.
        super.onStart();
    }

    // 视图创建完成后绑定交互与列表配置。
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.menuButton.setOnClickListener(new RoomMenuClickListener(this, 2));
        RecyclerView recyclerView = binding.recyclerView;
        OrderAdapter adapter = orderAdapter;
        // The adapter is attached before reload, so cleared and loaded data appear in this
        // RecyclerView.
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OrderItemClickListener(this));
        // The first load starts here, each time the view is created.
        reload();
        // Load-more is set up only after the first reload has been launched.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new PageLoader(this, 1));
    }
}
