/*
 * Handles the right-side list drawer that the title menu opens for users who are neither manager
 * nor owner. Each drawer action maps to one fragment operation: showing a DrawerOptionDialog,
 * flipping the global gift-effect switch, switching to another room, or leaving through leaveRoom.
 * The mixer entry only shows a toast.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.bean.PartyListBean;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;

import kotlin.jvm.internal.Intrinsics;

import gift.RoomManager;

import roomdialog.DrawerOptionDialog;

import action.ActionDispatcher;

import toast.ToastUtil;

public final class DrawerActionCallback implements ListDrawerPopupView.ListDrawerListener {
    public final RoomBaseFragment fragment;

    public DrawerActionCallback(RoomBaseFragment roomBaseFragment) {
        this.fragment = roomBaseFragment;
    }

    @Override
    public final void onShareClick() {
        Fragment roomBaseFragment = this.fragment;
        roomBaseFragment.getClass();
        DrawerOptionDialog seatBaseDialog = new DrawerOptionDialog();
        seatBaseDialog.show(roomBaseFragment.getChildFragmentManager(), seatBaseDialog.getTag());
    }

    @Override
    public final void onSpecialClick() {
        RoomManager.Holder holder = RoomManager.Companion;
        holder.getInstance();
        String str;
        // The toast is chosen from the state before the toggle. When effects are currently on, the
        // animations waiting in group1Queue are cleared before the switch flips, so queued effects
        // do not keep playing.
        if (RoomManager.isGiftEffectEnabled()) {
            this.fragment.group1Queue.clear();
            str = "礼物特效关闭";
        } else {
            str = "礼物特效打开";
        }
        ToastUtil.show(str);
        holder.getInstance();
        RoomManager.toggleGiftEffect();
    }

    @Override
    public final void onRoomClick(PartyListBean.Room room) {
        int roomId = room.getRoom_id();
        RoomBaseFragment roomBaseFragment = this.fragment;
        // Tapping the current room only shows a toast. Any other room goes through checkEnterRoom,
        // whose result reaches DrawerRoomSwitchCallback with this fragment and the chosen room.
        if (roomId == roomBaseFragment.getRoomId()) {
            ToastUtil.show("你已经在房间中");
            return;
        }
        FragmentActivity requireActivity = roomBaseFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ActionDispatcher.Companion.getInstance().checkEnterRoom(requireActivity, room.getRoom_id(), new DrawerRoomSwitchCallback(roomBaseFragment, room));
    }

    @Override
    public final void onMixerClick() {
        ToastUtil.show("功能调试中");
    }

    @Override
    public final void onMinClick() {
        this.fragment.leaveRoom();
    }
}
