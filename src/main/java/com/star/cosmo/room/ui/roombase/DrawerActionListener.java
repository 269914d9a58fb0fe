/*
 * Handles the taps in the right-side drawer that PaipaiRoomFragment opens for users who aren't
 * room admins. Share opens an option dialog in the fragment's child manager. The special item
 * flips the RoomManager gift-effect setting. Picking another room goes through
 * ActionDispatcher.joinRoom with a JoinRoomCallback. Minimize leaves the page, and mixer only
 * shows a toast. Every action works through the fragment held at construction.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.bean.PartyListBean;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;

import kotlin.jvm.internal.Intrinsics;

import roomdialog.DrawerOptionDialog;

import action.ActionDispatcher;

import gift.RoomManager;

import toast.ToastUtil;

/**
 * Drawer actions for users who aren't room admins; the gift effect toggle behaves as in
 * GiftEffectToggleCallback.
 */
public final class DrawerActionListener implements ListDrawerPopupView.ListDrawerListener {
    public final PaipaiRoomFragment fragment;

    public DrawerActionListener(PaipaiRoomFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onShareClick() {
        Fragment frag = this.fragment;
        frag.getClass();
        DrawerOptionDialog dialog = new DrawerOptionDialog();
        // The dialog is shown in the child fragment manager, so it belongs to this fragment and
        // not to the activity.
        dialog.show(frag.getChildFragmentManager(), dialog.getTag());
    }

    @Override
    public final void onSpecialClick() {
        RoomManager.InstanceHolder holder = RoomManager.holder;
        holder.getInstance();
        String msg;
        // The enabled check runs before toggleGiftEffect, so group1Queue is stopped only when
        // effects go from on to off. Turning them on leaves the queue as it is, and the toast
        // names the state after the toggle.
        if (RoomManager.isGiftEffectEnabled()) {
            fragment.group1Queue.stop();
            msg = "礼物特效关闭";
        } else {
            msg = "礼物特效打开";
        }
        ToastUtil.show(msg);
        holder.getInstance();
        RoomManager.toggleGiftEffect();
    }

    @Override
    public final void onRoomClick(PartyListBean.Room room) {
        int targetRoomId = room.getRoom_id();
        PaipaiRoomFragment frag = fragment;
        // Choosing the room the user is already in only shows a toast. Nothing is exited or
        // joined.
        if (targetRoomId == frag.getRoomId()) {
            ToastUtil.show("你已经在房间中");
            return;
        }
        FragmentActivity activity = frag.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // JoinRoomCallback gets a string back from joinRoom and exits the current TRTC room only
        // when that string is non-empty.
        ActionDispatcher.holder.getInstance().joinRoom(activity, room.getRoom_id(), new JoinRoomCallback(frag, room));
    }

    @Override
    public final void onMixerClick() {
        ToastUtil.show("功能调试中");
    }

    @Override
    public final void onMinClick() {
        fragment.leaveRoomPage();
    }
}
