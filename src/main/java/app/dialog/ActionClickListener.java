/*
 * Dispatches a click to one of several unrelated screens, chosen by the kind number fixed at
 * construction. The target holds the screen or item that the chosen branch casts to, so each kind
 * must be paired with a target of the matching type. Kind 0 backs the alert dialog's positive
 * button, and kind 1 opens a user's home page. Kind 2 raises the coin count in the purchase
 * dialog, kind 3 closes the seat manager, and kind 4 shows an input popup prefilled with the room
 * notice. Any other value sends the web activity back.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.binding2.GamePurchaseCoinBinding;
import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.SeatManagerDialog;
import kotlin.jvm.internal.Intrinsics;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.web.ui.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 4 have their own branch, and any other value
     * falls to the web-activity back action.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; if its type does not match kind, onClick
     * throws ClassCastException.
     */
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AlertDialogFragment alertDialog = (AlertDialogFragment) this.target;
                int i = AlertDialogFragment.NO_ID;
                Intrinsics.checkNotNullParameter(alertDialog, "this$0");
                // dismissOnPositive is final and set to true in the only constructor, so the
                // dialog is always dismissed before the callback runs.
                if (alertDialog.dismissOnPositive) {
                    alertDialog.dismiss();
                }
                // A null callback means the click only closes the dialog.
                Function1<? super View, Unit> function1 = alertDialog.positiveCallback;
                if (function1 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    function1.invoke(view);
                    return;
                }
                return;
            }
            case 1: {
                OnlineUserBean.User item = (OnlineUserBean.User) this.target;
                Intrinsics.checkNotNullParameter(item, "$item");
                ARouter.getInstance().getClass();
                // Routes to the personal home page, passing the user id under the extra key
                // extraCommon.
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", item.getUser_id()).navigation();
                return;
            }
            case 2: {
                GamePurchaseCoinDialog coinDialog = (GamePurchaseCoinDialog) this.target;
                int i2 = GamePurchaseCoinDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(coinDialog, "this$0");
                GamePurchaseCoinBinding binding = coinDialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The count is kept only in the text view and is parsed back on each click;
                // non-numeric text makes parseInt throw NumberFormatException.
                int n = Integer.parseInt(binding.tvCount.getText().toString());
                // Caps the count at 9999: 9998 becomes 9999, while 9999 stays unchanged.
                if (n < 9999) {
                    int next = n + 1;
                    GamePurchaseCoinBinding binding2 = coinDialog.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.tvCount.setText(String.valueOf(next));
                    return;
                }
                return;
            }
            case 3: {
                SeatManagerDialog seatDialog = (SeatManagerDialog) this.target;
                int i3 = SeatManagerDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(seatDialog, "this$0");
                seatDialog.dismiss();
                return;
            }
            case 4: {
                RoomBaseFragment roomFragment = (RoomBaseFragment) this.target;
                int i4 = RoomBaseFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(roomFragment, "this$0");
                // The room info is a live value that may not be set yet; in that case the notice
                // passed on is null.
                RoomInfoBean roomInfo = roomFragment.getViewModel().getRoomInfo().getValue();
                String notice = roomInfo != null ? roomInfo.getNotice() : null;
                Context context = roomFragment.getContext();
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.r = true;
                InputConfirmPopupView inputConfirmPopupView = new InputConfirmPopupView(context);
                inputConfirmPopupView.f = null;
                inputConfirmPopupView.g = notice;
                inputConfirmPopupView.h = null;
                inputConfirmPopupView.l = null;
                inputConfirmPopupView.popupInfo = popupInfo;
                inputConfirmPopupView.show();
                return;
            }
            default: {
                WebActivity webActivity = (WebActivity) this.target;
                int i5 = 0;
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                // Every kind outside 0 to 4 lands here, so such a kind must be built with a
                // WebActivity target or the cast fails.
                webActivity.onBackPressed();
                return;
            }
        }
    }
}
