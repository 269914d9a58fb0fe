/*
 * Click handler for two bottom sheets, chosen by the type given at construction. Type 0 takes the
 * text now in a KickoutReasonDialog's gift select view and passes it to that sheet's
 * showDurationDialog. Any other type works on a PersonalInfoDialog. If the seat belongs to the
 * current user it shows a toast and does nothing more. Otherwise it opens a RoomSelectGiftDialog
 * popup for that seat on the hosting activity and then closes the sheet.
 */
package app.room.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import kotlin.jvm.internal.Intrinsics;
import gift.RoomManager;
import app.binding2.RoomKickoutReasonBinding;
import toast.ToastUtil;
import com.blankj.utilcode.util.SizeUtils;

public final class GiftSelectClickListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialogFragment dialog;

    public GiftSelectClickListener(BottomSheetDialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BottomSheetDialogFragment dialog = this.dialog;
        switch (type) {
            case 0:
                {
                    // If type 0 is paired with anything but a KickoutReasonDialog, this cast
                    // throws ClassCastException.
                    KickoutReasonDialog reasonDialog = (KickoutReasonDialog) dialog;
                    Intrinsics.checkNotNullParameter(reasonDialog, "this$0");
                    // The binding is null until the sheet's view exists, and reading it earlier
                    // throws.
                    RoomKickoutReasonBinding binding = reasonDialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    reasonDialog.showDurationDialog(binding.giftSelectView.getText().toString());
                    return;
                }
            default:
                {
                    PersonalInfoDialog userDialog = (PersonalInfoDialog) dialog;
                    int style = PersonalInfoDialog.DEFAULT_STYLE;
                    Intrinsics.checkNotNullParameter(userDialog, "this$0");
                    SeatBean seat = userDialog.seat;
                    if (seat == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seat");
                        throw null;
                    }
                    // The ids are compared as strings: the own id goes through String.valueOf, and
                    // areEqual treats a null seat id as unequal, so that case goes on to open the
                    // popup.
                    String userId = seat.getUserId();
                    RoomManager.Companion.getInstance();
                    if (Intrinsics.areEqual(userId, String.valueOf(RoomManager.getSelfUserId()))) {
                        // The toast shows a fixed string, and the sheet stays open in this case.
                        ToastUtil.show("\u65e0\u6cd5\u7ed9\u81ea\u5df1\u9001\u793c");
                    } else {
                        userDialog.getContext();
                        // The options are set on a new PopupInfo; the last one is 15dp converted
                        // to pixels.
                        PopupInfo popupInfo = new PopupInfo();
                        popupInfo.s = false;
                        popupInfo.i = Boolean.FALSE;
                        popupInfo.d = Boolean.TRUE;
                        popupInfo.p = true;
                        popupInfo.h = SizeUtils.dp2px(15.0F);
                        // requireActivity throws if the sheet is no longer attached to an
                        // activity.
                        FragmentActivity activity = userDialog.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        RoomInfoBean roomInfo = userDialog.roomInfo;
                        if (roomInfo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("roomInfo");
                            throw null;
                        }
                        SeatBean targetSeat = userDialog.seat;
                        if (targetSeat == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("seat");
                            throw null;
                        }
                        // Built with the activity, the room info and the target seat; the two null
                        // arguments and the final 32 are passed as they are.
                        BasePopupView popupView = new RoomSelectGiftDialog(activity, null, roomInfo, null, targetSeat, 32);
                        // The options are assigned before show is called, so they are in place
                        // when the popup is displayed.
                        popupView.popupInfo = popupInfo;
                        popupView.show();
                        // The sheet is dismissed only after the popup has been shown.
                        userDialog.dismiss();
                    }
                    return;
                }
        }
    }
}
