/*
 * Handles actions from the right-side drawer, which RoomFragment opens for users who are not room
 * admins. Each callback works on the fragment it was built with: it shows a dialog in the child
 * fragment manager, toggles gift effects, switches rooms through the action dispatcher, or leaves
 * through exitApp.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.bean.PartyListBean;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;

import roomdialog.DrawerOptionDialog;
import gift.RoomManager;
import action.ActionDispatcher;
import toast.ToastUtil;

public final class RoomDrawerListener implements ListDrawerPopupView.ListDrawerListener {
    public final RoomFragment fragment;

    public RoomDrawerListener(RoomFragment roomFragment) {
        this.fragment = roomFragment;
    }

    @Override
    public final void onShareClick() {
        DrawerOptionDialog dialogDummy1 = new DrawerOptionDialog();
        // The dialog joins the fragment's child fragment manager, so it is tied to this fragment's
        // lifecycle.
        dialogDummy1.show(this.fragment.getChildFragmentManager(), dialogDummy1.getTag());
    }

    /**
     * Same logic as GiftEffectToggle: the toast and the clearing of the first animation queue
     * depend on the state before toggleGiftEffect flips it.
     */
    @Override
    public final void onSpecialClick() {
        RoomManager.InstanceHolder value = RoomManager.holder;
        value.getInstance();
        String text;
        if (RoomManager.isGiftEffectEnabled()) {
            this.fragment.mGroup1ThreadExecutor.clear();
            text = "礼物特效关闭";
        } else {
            text = "礼物特效打开";
        }
        ToastUtil.show(text);
        value.getInstance();
        RoomManager.toggleGiftEffect();
    }

    @Override
    public final void onRoomClick(PartyListBean.Room category1) {
        // Picking the current room only shows a toast. Any other room goes through checkEnterRoom,
        // and RoomFragmentJoinCallback uses the password it returns to leave the current voice
        // room before the switch.
        if (category1.getRoom_id() == this.fragment.getRoomId()) {
            ToastUtil.show("你已经在房间中");
        } else {
            FragmentActivity activity = this.fragment.requireActivity();
            ActionDispatcher.holder.getInstance().checkEnterRoom(activity, category1.getRoom_id(),
                    new RoomFragmentJoinCallback(this.fragment, category1));
        }
    }

    @Override
    public final void onMixerClick() {
        ToastUtil.show("\u529f\u80fd\u8c03\u8bd5\u4e2d\uff0c\n\u9884\u8ba111\u67083\u65e5\u5373\u65e5\u4e0a\u7ebf");
    }

    @Override
    public final void onMinClick() {
        // Minimising shows the floating view and finishes the activity, the same way the title
        // bar's back action does.
        this.fragment.exitApp();
    }
}
