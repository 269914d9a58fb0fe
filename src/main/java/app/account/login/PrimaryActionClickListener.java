/*
 * Click listener whose kind selects one of five primary actions on an untyped target, cast to the
 * matching screen type. Kind 0 toggles the agreement on the logoff screen and 1 dismisses the
 * capsule toy obtain dialog. Kind 2 reports the first choice-dialog option, marks it selected and
 * closes. Kind 3 handles a tap on the big-head seat of a seat order fragment. Any other kind
 * forwards an enter click from the bottom bar. A target that does not match the kind makes the
 * cast throw.
 */
package app.account.login;

import android.view.View;

import kotlin.collections.CollectionsKt;

import chat.ChatSender;
import cn.tjldxq.tuyin.R;

import com.valtedor.account.ui.account.LogoffAccountActivity;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.view.bottombar.BottomBarView;

import app.data.UserDataManager;
import databinding.ChoiceDialogBinding;
import app.room.dialog.CapsuleToysObtainDialog;
import dialog.ChoiceDialog;
import app.room.dialog.SeatManagerDialog;
import gift.RoomManager;
import kotlin.jvm.internal.Intrinsics;
import app.room.listener.SeatOrderFragment;
import app.room.listener.SeatUserNameAction;
import toast.ToastUtil;

import java.util.List;
import kotlin.text.StringsKt;

public final class PrimaryActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PrimaryActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LogoffAccountActivity logoffAccountActivity = (LogoffAccountActivity) this.target;
                int defaultType = LogoffAccountActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(logoffAccountActivity, "this$0");
                logoffAccountActivity.toggleAgreement();
                break;

            case 1:
                CapsuleToysObtainDialog capsuleToysObtainDialog = (CapsuleToysObtainDialog) this.target;
                int defaultStyle = CapsuleToysObtainDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(capsuleToysObtainDialog, "this$0");
                capsuleToysObtainDialog.dismiss();
                break;

            case 2:
                ChoiceDialog choiceDialog = (ChoiceDialog) this.target;
                int defaultStyle2 = ChoiceDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(choiceDialog, "this$0");

                // The listener is told before the backgrounds change; a missing listener is
                // skipped, but an unbound binding throws.
                ChoiceDialog.ChoiceListener choiceListener = choiceDialog.listener;
                if (choiceListener != null) {
                    choiceListener.onFirstChosen();
                }
                ChoiceDialogBinding binding = choiceDialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The chosen option gets the selected image and the other the plain circle shape;
                // case 2 of SecondaryActionClickListener swaps these.
                binding.firstOption.setBackgroundResource(R.mipmap.room_selected);
                ChoiceDialogBinding binding2 = choiceDialog.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.secondOption.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);

                choiceDialog.dismiss();
                break;

            case 3:
                SeatOrderFragment seatOrderFragment = (SeatOrderFragment) this.target;
                int defaultSeatIndex = SeatOrderFragment.DEFAULT_SEAT_INDEX;
                Intrinsics.checkNotNullParameter(seatOrderFragment, "this$0");

                RoomBaseViewModel viewModel = seatOrderFragment.getViewModel();
                RoomManager.Companion companion = RoomManager.Companion;
                companion.getInstance();
                boolean isUserOnline = viewModel.isUserOnline(RoomManager.getSelfUserId());
                RoomManager roomManager = companion.getInstance();
                companion.getInstance();
                boolean isRoomOwner = roomManager.isRoomOwner(RoomManager.getSelfUserId());
                // isAdmin is true when the view model reports the self user online or the room
                // manager reports them as room owner; it steers all three branches below.
                boolean isAdmin = isUserOnline || isRoomOwner;
                SeatBean seatBean = seatOrderFragment.getViewModel().getBigHeadSeat().getValue();
                String uid = seatBean != null ? seatBean.getUserId() : null;

                // No seat value, or a null or empty user id, counts as an empty seat: a user
                // passing isAdmin requests seat 0, anyone else gets a toast.
                if (uid == null || uid.length() == 0) {
                    if (isAdmin) {
                        seatOrderFragment.requestSeat(0);
                    } else {
                        ToastUtil.show("你不是管理员，不能操作");
                    }

                } else if (isAdmin) {
                    // An occupied seat with isAdmin true opens a seat manager dialog for its
                    // occupant, but only once room info is loaded; otherwise the tap does nothing.
                    SeatBean seat = seatOrderFragment.getViewModel().getBigHeadSeat().getValue();

                    RoomInfoBean roomInfo = seatOrderFragment.getViewModel().getRoomInfo().getValue();
                    if (roomInfo != null) {
                        SeatManagerDialog seatManagerDialog = null;
                        String userId = seat != null ? seat.getUserId() : null;
                        if (userId != null) {
                            // The occupant id must be a decimal integer here, since it is parsed
                            // without a check; "1024" becomes 1024 and is used to look up that
                            // user's seat.
                            int targetUserId = Integer.parseInt(userId);
                            SeatBean userSeat = seatOrderFragment.getViewModel().getSeatByUserId(targetUserId);
                            // The mute flag passed is false when that user has no seat in the view
                            // model.
                            seatManagerDialog = new SeatManagerDialog(
                                    roomInfo,
                                    targetUserId,
                                    seat.getIndex(),
                                    seat,
                                    isAdmin,
                                    userSeat != null && userSeat.isSeatMute(),
                                    new SeatUserNameAction(seat)
                            );
                        }

                        if (seatManagerDialog != null) {
                            seatManagerDialog.show(seatOrderFragment.getChildFragmentManager(), seatManagerDialog.getTag());
                        }
                    }
                } else {
                    // Reaching here means the seat value and its id were non-empty, so the null
                    // check passes; ChatSender.send gets the id plus a one-item list holding it,
                    // and only a numeric id is sent.
                    String userId = seatBean != null ? seatBean.getUserId() : null;
                    Intrinsics.checkNotNull(userId);

                    if (StringsKt.toIntOrNull(userId) != null) {
                        List tags = CollectionsKt.listOf(userId);
                        ChatSender.send(userId, UserDataManager.Companion.getInstance(), tags, false);
                    }
                }
                break;

            default:
                BottomBarView bottomBarView = (BottomBarView) this.target;
                int defaultCount = BottomBarView.DEFAULT_COUNT;
                Intrinsics.checkNotNullParameter(bottomBarView, "this$0");

                BottomBarView.BottomBarListener bottomBarListener = bottomBarView.listener;
                if (bottomBarListener != null) {
                    bottomBarListener.onEnterClick();
                }
                break;
        }
    }
}
