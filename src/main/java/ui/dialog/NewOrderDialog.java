/*
 * A bottom sheet fragment for creating a room order. onCreate builds a RoomCommonRepository from
 * the context and applies a bottom sheet style. onCreateDialog adds BottomSheetShowListener so the
 * sheet opens without a collapsed state or dragging. onCreateView inflates room_dialog_new_order,
 * and onViewCreated wires the confirm text, container and close button to click listeners. The
 * room and a refresh callback are held for the whole life of the fragment.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import activity.ClickDispatcher;

import app.binding2.InputDialogBaseBinding;
import app.room.dialog.DialogClickListener2;
import app.room.dialog.DialogClickListener3;
import app.room.dialog.RoomCommonRepository;
import bindingutil.ViewBindingInflater;

import cn.tjldxq.tuyin.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// 房间新建订单弹窗。
public final class NewOrderDialog extends BottomSheetDialogFragment {
    /**
     * Passed to setStyle; 0 is DialogFragment.STYLE_NORMAL.
     */
    public static final int DEFAULT_STYLE = 0;
    public final RoomInfoBean room;
    /**
     * Typed as a general Function0, though the constructor only accepts a ReloadAction.
     */
    public final Function0<Unit> refreshAction;
    /**
     * Null until onCreateView assigns it.
     */
    public InputDialogBaseBinding binding;
    /**
     * Null until onCreate assigns it.
     */
    public RoomCommonRepository helper;

    /**
     * 构造函数，接收房间与刷新回调。
     */
    public NewOrderDialog(RoomInfoBean room, ReloadAction refreshAction) {
        this.room = room;
        this.refreshAction = refreshAction;
    }

    // 生命周期方法，初始化仓库与样式。
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext throws IllegalStateException when not attached, but onCreate runs after
        // attach.
        Context requireContext = requireContext();
        helper = new RoomCommonRepository(requireContext);
        setStyle(DEFAULT_STYLE, R.style.room_emoji_AppBottomSheet);
    }

    // 创建底部弹窗并绑定显示监听。
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog, which
        // BottomSheetShowListener also casts to.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener());
        return dialog;
    }

    // 视图创建与根节点绑定。
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned here, so onViewCreated, which runs later, can reach its views.
        binding = (InputDialogBaseBinding) ViewBindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_new_order, container,
                "inflate(inflater, R.layo\u2026_order, container, false)");
        return binding.getRoot();
    }

    // 视图创建完成后绑定点击事件。
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each listener gets this fragment so its handler can act on the dialog.
        binding.confirmText.setOnClickListener(new DialogClickListener2(this, 2));
        binding.container.setOnClickListener(new DialogClickListener3(this, 2));
        binding.closeButton.setOnClickListener(new ClickDispatcher(this, 3));
    }
}
