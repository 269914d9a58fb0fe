/*
 * Dispatches a click by kind, casting target to the type that the selected branch needs. The
 * branches confirm the send dialog, go back from the decoration screen, or open the home page of a
 * contribution's sender. Others close the purchase success dialog or start a score-clearing
 * coroutine on the seat manager. Every remaining kind hands the click to the gift dialog.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.room.dialog.CleanScoreSuspend;
import app.room.dialog.GamePurchaseSuccessDialog;
import app.room.dialog.SeatManagerDialog;
import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.ui.decoration.DecorationActivity;
import com.star.cosmo.room.bean.ContributionBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.GiftDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import toast.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ContributionClickListener implements View.OnClickListener {
    /**
     * Branch selector; 0 to 4 are handled explicitly, and any other value goes to the gift dialog.
     */
    public final int kind;
    /**
     * Must match kind's expected type, otherwise the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ContributionClickListener(Object obj, int i) {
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
                // Dismisses before notifying, so the listener runs with the dialog already
                // closing; a null listener makes the click a plain close.
                sendDialog.dismiss();
                SendDialogFragment.SendDialogListener sendDialogListener = sendDialog.listener;
                if (sendDialogListener != null) {
                    sendDialogListener.positiveClick();
                    return;
                }
                return;
            }
            case 1: {
                DecorationActivity decorationActivity = (DecorationActivity) this.target;
                int i2 = DecorationActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(decorationActivity, "this$0");
                decorationActivity.onBackPressed();
                return;
            }
            case 2: {
                ContributionBean.ContributionBeanItem item = (ContributionBean.ContributionBeanItem) this.target;
                Intrinsics.checkNotNullParameter(item, "$item");
                // A sender id of 0 shows a fixed toast and stops, so no home page is opened for
                // it.
                if (item.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.show("\u795e\u79d8\u4eba");
                    return;
                }
                Postcard build = ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
                ContributionBean.ContributionBeanItem.SenderUserInfo sender_user_info = item.getSender_user_info();
                // Sends the sender id under extraCommon, falling back to 0 when the sender info is
                // null.
                build.withInt("extraCommon", sender_user_info != null ? sender_user_info.getUser_id() : 0).navigation();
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
                // Launched in the seat dialog's lifecycle scope, so the job is cancelled if that
                // lifecycle is destroyed; the dialog itself stays open here.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(seatDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CleanScoreSuspend(seatDialog, null, null, true));
                return;
            }
            default:
                GiftDialog.b((GiftDialog) this.target, view);
                return;
        }
    }
}
