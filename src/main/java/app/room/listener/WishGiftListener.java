/*
 * Opens the gift dialog when a wish in the room's wish view is clicked. It reads the room info and
 * big-head seat from the RoomManager singleton and refuses with a toast when the current user owns
 * the room. Otherwise it shows a RoomSelectGiftDialog for that seat and wish.
 */
package app.room.listener;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.PopupInfo;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.Wish;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import com.star.cosmo.room.view.wish.WishView;
import com.lxj.xpopup.util.XPopupUtils;
import gift.RoomManager;
import toast.ToastUtil;

public final class WishGiftListener implements WishView.Listener {
    public final RoomFragment fragment;

    public WishGiftListener(RoomFragment roomFragment) {
        this.fragment = roomFragment;
    }

    @Override
    public final void onWishClick(Wish wish) {
        Intrinsics.checkNotNullParameter(wish, "data");
        RoomManager.Companion companion = RoomManager.Companion;
        RoomInfoBean roomInfo = companion.getInstance().getRoomInfo();
        SeatBean seatBean = companion.getInstance().bigHeadSeat;
        companion.getInstance();
        // The check compares against the room owner, not the wish, so an owner clicking any wish
        // gets the toast and no dialog.
        if (RoomManager.getSelfUserId() == roomInfo.getOwner_id()) {
            ToastUtil.show("无法送礼给自己");
            return;
        }
        RoomFragment roomFragment = this.fragment;
        roomFragment.getContext();
        FragmentActivity requireActivity = roomFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        RoomSelectGiftDialog roomSelectGiftDialog = new RoomSelectGiftDialog(requireActivity, null, roomInfo, null, seatBean, wish);
        // Display options are attached to the dialog before show(). They include a 15 dp value
        // converted to pixels, for example 45 px on a density-3 screen.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.s = false;
        popupInfo.i = Boolean.FALSE;
        popupInfo.d = Boolean.TRUE;
        popupInfo.p = true;
        popupInfo.h = XPopupUtils.dp2px(roomFragment.getContext(), 15.0f);
        roomSelectGiftDialog.popupInfo = popupInfo;
        roomSelectGiftDialog.show();
    }
}
