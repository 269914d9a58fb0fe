/*
 * One click listener class takes an untyped owner and an action code, then casts the owner to the
 * screen that code expects. Action 0 confirms a purchase sheet. Action 1 opens the billboard web
 * page. Action 2 handles a tap on a room's big-head seat. Action 3 opens a user's home page. Any
 * other value opens the lucky money dialog. In action 2 the user's role decides the result:
 * ordinary members start a chat with the seated user, and admins or the owner get a seat
 * management dialog.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import kotlin.collections.CollectionsKt;

import chat.ChatSender;
import app.config.H5Urls;
import gift.RoomManager;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.SeatManagerDialog;
import app.room.dialog.WebViewBottomSheet;
import toast.ToastUtil;
import app.data.UserDataManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.ui.roombase.SeatUserNameCallback;
import com.star.cosmo.search.bean.User;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.OpenLuckyMoneyDialog;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.alibaba.android.arouter.launcher.ARouter;

public final class PurchaseSheetClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public PurchaseSheetClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Object owner = this.owner;
        switch (this.action) {
            case 0: {
                PurchaseBottomSheet purchaseBottomSheet = (PurchaseBottomSheet) owner;
                int defaultIndex = PurchaseBottomSheet.defaultIndex;
                PurchaseBottomSheet.ConfirmListener confirmListener = purchaseBottomSheet.confirmListener;
                if (confirmListener != null) {
                    // Without a listener the tap has no effect.
                    confirmListener.confirm();
                }
                return;
            }
            case 1: {
                Fragment gameSingingDialog = (GameSingingDialog) owner;
                int defaultIndex = GameSingingDialog.DEFAULT_INDEX;
                WebViewBottomSheet webViewBottomSheet = new WebViewBottomSheet(H5Urls.tonalityBillboardUrl);
                // The billboard page opens on the game dialog's parent manager.
                webViewBottomSheet.show(gameSingingDialog.getParentFragmentManager(), webViewBottomSheet.getTag());
                return;
            }
            case 2: {
                RoomBaseFragment roomBaseFragment = (RoomBaseFragment) owner;
                int defaultIndex = RoomBaseFragment.DEFAULT_INDEX;
                RoomBaseViewModel vm = roomBaseFragment.getViewModel();
                RoomManager.Companion companion = RoomManager.Companion;
                companion.getInstance();
                // The admin check goes through the view model and the owner check through
                // RoomManager, both for the local user's id.
                boolean isAdmin = vm.isRoomAdmin(RoomManager.getSelfUserId());
                RoomManager roomManager = companion.getInstance();
                companion.getInstance();
                boolean isOwner = roomManager.isRoomOwner(RoomManager.getSelfUserId());
                // Only users who are neither admin nor owner take this branch. Admins and owners
                // fall to the seat-manager branch.
                if (!isAdmin && !isOwner) {
                    SeatBean seat = roomBaseFragment.getViewModel().bigHeadSeat.getValue();
                    if (seat != null) {
                        // A seat with no user id shows a retry toast, and a null seat does
                        // nothing.
                        if (seat.getUserId() == null) {
                            ToastUtil.show("请重试");
                        } else {
                            String userId = seat.getUserId();
                            // only numeric user ids are handed on
                            if (userId != null && StringsKt.toIntOrNull(userId) != null) {
                                // ChatSender receives the id both as the target and as a
                                // one-element list, with the flag set to false.
                                List userList = CollectionsKt.listOf(userId);
                                ChatSender.send(userId, UserDataManager.Companion.getInstance(), userList, false);
                            }
                        }
                    }
                } else {
                    SeatBean seat = roomBaseFragment.getViewModel().bigHeadSeat.getValue();
                    RoomInfoBean roomInfoBean = roomBaseFragment.getViewModel().getRoomInfo().getValue();
                    if (roomInfoBean != null) {
                        String userId;
                        SeatManagerDialog seatManagerDialog;
                        if (seat != null && (userId = seat.getUserId()) != null) {
                            // An empty id stops here. Any other id must parse as an int, or
                            // Integer.parseInt throws NumberFormatException.
                            if (userId.length() == 0) {
                                return;
                            }
                            // The mute state comes from the seat found by that user id, not from
                            // the big-head seat. If no seat is found, the user counts as not
                            // muted.
                            SeatBean userSeat = roomBaseFragment.getViewModel().findSeatByUserId(Integer.parseInt(userId));
                            seatManagerDialog = new SeatManagerDialog(roomInfoBean, Integer.parseInt(userId), seat.getIndex(), seat, isAdmin,
                                    userSeat != null && userSeat.isSeatMute(), new SeatUserNameCallback(seat));
                        } else {
                            seatManagerDialog = null;
                        }
                        if (seatManagerDialog != null) {
                            // Shown on the room fragment's child manager, so the dialog is tied to
                            // that fragment. With no room info or no seated user, nothing is
                            // shown.
                            seatManagerDialog.show(roomBaseFragment.getChildFragmentManager(), seatManagerDialog.getTag());
                        }
                    }
                }
                return;
            }
            case 3: {
                User user = (User) owner;
                ARouter.getInstance().getClass();
                Postcard postcard = ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
                Intrinsics.checkNotNull(user);
                // The user id is passed as the "extraCommon" int extra to the personal home page
                // route.
                postcard.withInt("extraCommon", user.getUser_id()).navigation();
                return;
            }
            default:
                // Hands the click to the lucky money dialog's static open handler with the clicked
                // view.
                OpenLuckyMoneyDialog.onOpenClick((OpenLuckyMoneyDialog) owner, view);
                return;
        }
    }
}
