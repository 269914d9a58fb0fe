/*
 * Dispatches a click by kind, casting target to the type its branch needs. The branches handle the
 * send dialog's negative button, close the raffle or purchase success dialog, or open a charm
 * receiver's home page. Others swap the seat manager for a time chooser, open the first-charge
 * dialog from the room, or go back from the web screen. All remaining kinds go to the gift dialog.
 */
package app.dialog;

import android.view.View;

import app.data.LoginUserManager;
import app.decoration.RaffleDialogFragment;
import app.room.dialog.ChooseTimeDialog;
import app.room.dialog.GamePurchaseSuccessDialog;
import app.room.dialog.SeatManagerDialog;
import app.room.listener.FirstChargeClickListener;
import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.web.ui.WebActivityV2;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.GiftDialog;

import toast.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch; 0 to 6 are explicit, and every other value reaches the gift dialog
     * branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what kind's branch casts to.
     */
    public final Object target;

    public MultiActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SendDialogFragment sendDialog = (SendDialogFragment) this.target;
                int i = SendDialogFragment.NO_ID;
                Intrinsics.checkNotNullParameter(sendDialog, "this$0");
                // Dismisses and then calls negativeClick; without a listener the click only closes
                // the dialog.
                sendDialog.dismiss();
                SendDialogFragment.SendDialogListener sendDialogListener = sendDialog.listener;
                if (sendDialogListener != null) {
                    sendDialogListener.negativeClick();
                    return;
                }
                return;
            }
            case 1: {
                RaffleDialogFragment raffleDialog = (RaffleDialogFragment) this.target;
                int i2 = RaffleDialogFragment.REQUEST_ID;
                Intrinsics.checkNotNullParameter(raffleDialog, "this$0");
                raffleDialog.dismiss();
                return;
            }
            case 2: {
                CharmBean.CharmBeanItem item = (CharmBean.CharmBeanItem) this.target;
                Intrinsics.checkNotNullParameter(item, "$item");
                // A receiver id of 0 gets a fixed toast and no navigation.
                if (item.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtil.show("\u795e\u79d8\u4eba");
                    return;
                }
                Postcard build = ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
                CharmBean.CharmBeanItem.ReceiverUserInfo receiver_user_info = item.getReceiver_user_info();
                // Falls back to id 0 when the receiver info is null.
                build.withInt("extraCommon", receiver_user_info != null ? receiver_user_info.getUser_id() : 0).navigation();
                return;
            }
            case 3: {
                GamePurchaseSuccessDialog successDialog = (GamePurchaseSuccessDialog) this.target;
                int i3 = GamePurchaseSuccessDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(successDialog, "this$0");
                successDialog.dismiss();
                return;
            }
            case 4: {
                SeatManagerDialog seatDialog = (SeatManagerDialog) this.target;
                int i4 = SeatManagerDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(seatDialog, "this$0");
                // Copies the room info and seat number into the time chooser before the seat
                // dialog goes away.
                ChooseTimeDialog chooseTimeDialog = new ChooseTimeDialog(seatDialog.roomInfo, seatDialog.seatNo);
                // Shown on the parent manager before the seat dialog is dismissed, so the chooser
                // does not depend on the seat dialog staying alive.
                chooseTimeDialog.show(seatDialog.getParentFragmentManager(), chooseTimeDialog.getTag());
                seatDialog.dismiss();
                return;
            }
            case 5: {
                RoomBaseFragment roomFragment = (RoomBaseFragment) this.target;
                int i5 = RoomBaseFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(roomFragment, "this$0");
                // Reads the cached first-charge data at click time, so the dialog gets whatever
                // value is cached when tapped.
                FirstCharge cached = LoginUserManager.cachedFirstCharge;
                FirstChargeDialog firstChargeDialog = new FirstChargeDialog();
                firstChargeDialog.firstCharge = cached;
                // The selection listener is given the dialog itself, so its handling can refer
                // back to that dialog.
                firstChargeDialog.onChargeSelectedListener = new FirstChargeClickListener(firstChargeDialog);
                // Shown on the room fragment's child manager, so it is tied to that fragment's
                // lifetime.
                firstChargeDialog.show(roomFragment.getChildFragmentManager(), firstChargeDialog.getTag());
                return;
            }
            case 6: {
                WebActivityV2 webActivity = (WebActivityV2) this.target;
                int i6 = WebActivityV2.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                webActivity.onBackPressed();
                return;
            }
            // Kinds 7 and above, and negative kinds, all land here.
            default:
                GiftDialog.i((GiftDialog) this.target, view);
                return;
        }
    }
}
