/*
 * One click handler for five screens, selected by a type code fixed at construction that also sets
 * how the untyped target is cast. Type 0 starts a capsule-toys draw of 10. Type 1 reports item 3
 * to the purchase dialog's callback and closes the dialog. Type 2 opens a new-order dialog for the
 * order list's room. Type 3 closes the rank activity. Any other type performs the bill activity's
 * back action.
 */
package app.room.dialog;

import android.view.View;

import com.star.cosmo.room.ui.rank.room.VoiceRoomRankActivity;
import com.star.cosmo.wallet.ui.BillActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.dialog.NewOrderDialog;
import ui.dialog.OrderListDialog;
import ui.dialog.ReloadAction;
import kotlin.jvm.internal.Intrinsics;

public final class RoomMenuClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RoomMenuClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CapsuleToysDialog capsuleToysDialog = (CapsuleToysDialog) target;
                final int IDLE = CapsuleToysDialog.STATE_IDLE;
                Intrinsics.checkNotNullParameter(capsuleToysDialog, "this$0");
                // The draw count is 10 here and 100 in BottomBarClickListener's type 0 branch.
                capsuleToysDialog.startDraw(10);
                return;
            case 1:
                WishPurchaseCoinBinding wishPurchaseCoinBinding = (WishPurchaseCoinBinding) target;
                final int defaultStyle = WishPurchaseCoinBinding.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(wishPurchaseCoinBinding, "this$0");
                Function1<Integer, Unit> function1 = wishPurchaseCoinBinding.onItemClick;
                if (function1 != null) {
                    // The callback is optional, and the dialog is dismissed whether or not it is
                    // set.
                    function1.invoke(3);
                }
                wishPurchaseCoinBinding.dismiss();
                return;
            case 2:
                OrderListDialog orderListDialog = (OrderListDialog) target;
                final int orderStyle = OrderListDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(orderListDialog, "this$0");
                // The new dialog gets the list's room and a ReloadAction wrapping this order list,
                // and is shown through the list's parent fragment manager.
                NewOrderDialog newOrderDialog = new NewOrderDialog(orderListDialog.room, new ReloadAction(orderListDialog));
                newOrderDialog.show(orderListDialog.getParentFragmentManager(), newOrderDialog.getTag());
                return;
            case 3:
                VoiceRoomRankActivity voiceRoomRankActivity = (VoiceRoomRankActivity) target;
                final int DEFAULT_TYPE = VoiceRoomRankActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(voiceRoomRankActivity, "this$0");
                voiceRoomRankActivity.finish();
                return;
            default:
                BillActivity billActivity = (BillActivity) target;
                final int INITIAL_VALUE = BillActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(billActivity, "this$0");
                billActivity.onBackPressed();
                return;
        }
    }
}
