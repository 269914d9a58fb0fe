/*
 * Routes a view click to one of five actions, chosen by the kind number given at construction and
 * applied to the target object stored with it. The target's runtime class must match its kind; a
 * mismatch shows up only at click time, as a ClassCastException in the matching case. Kinds 0 to 3
 * each have their own case. Any other value, negative or large, falls to the default branch, which
 * treats the target as a float-message task.
 */
package activity;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.message.ui.system.SystemMessageActivity;
import com.star.cosmo.room.bean.signalling.CommonFlutter;

import gift.FloatMessageTask;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.dialog.NewOrderDialog;

import app.room.dialog.CapsuleToysDialog;
import roomdialog.WishPurchaseCoinDialog;

// Shared click listener; kind selects which screen's handler runs.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * 0 goes back from the system message screen, 1 selects item 1 in the capsule toys dialog, 2
     * answers the wish coin dialog, 3 dismisses the new order dialog, and anything else forwards a
     * float-message click.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ComponentActivity activity = (SystemMessageActivity) obj;
                // A null target fails this check before any action runs; the same holds in every
                // case.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                CapsuleToysDialog capsuleToysDialog = (CapsuleToysDialog) obj;
                Intrinsics.checkNotNullParameter(capsuleToysDialog, "this$0");
                capsuleToysDialog.select(1);
                return;
            }
            case 2: {
                WishPurchaseCoinDialog wishPurchaseCoin = (WishPurchaseCoinDialog) obj;
                Intrinsics.checkNotNullParameter(wishPurchaseCoin, "this$0");
                Function1 callback = wishPurchaseCoin.callback;
                // The callback is optional. The dialog is dismissed either way, after the callback
                // has run with 2.
                if (callback != null) {
                    callback.invoke(2);
                }
                wishPurchaseCoin.dismiss();
                return;
            }
            case 3: {
                BottomSheetDialogFragment dialog = (NewOrderDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            default: {
                FloatMessageTask task = (FloatMessageTask) obj;
                Intrinsics.checkNotNullParameter(task, "this$0");
                Function2 clickListener = task.callback;
                // With no callback the click does nothing. The price and the nav target are passed
                // on as they are, and either may be null.
                if (clickListener != null) {
                    Integer id = task.giftPrice;
                    CommonFlutter flutter = task.commonFlutter;
                    clickListener.invoke(id, flutter != null ? flutter.getNav_to() : null);
                }
                return;
            }
        }
    }
}
