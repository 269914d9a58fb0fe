/*
 * Sends a click to one of three dialog actions, chosen by the integer given at construction. Id 0
 * dismisses a RaffleDialogFragment. Id 1 starts a GamePurchaseCoinTask coroutine on the IO
 * dispatcher. Every other id starts a SeatManagerTask in the seat dialog's lifecycle scope. The
 * dialog passed in must match the type its id expects, or the cast in onClick throws
 * ClassCastException.
 */
package app.decoration;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.SeatManagerDialog;
import app.room.dialog.SeatManagerTask;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.LifecycleOwnerKt;
import app.room.dialog.GamePurchaseCoinTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final DialogFragment dialog;

    public ActionClickListener2(DialogFragment dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                DialogFragment raffleDialog = (RaffleDialogFragment) this.dialog;
                Intrinsics.checkNotNullParameter(raffleDialog, "this$0");
                raffleDialog.dismiss();
                return;
            }
            case 1: {
                GamePurchaseCoinDialog coinDialog = (GamePurchaseCoinDialog) this.dialog;
                Intrinsics.checkNotNullParameter(coinDialog, "this$0");
                // The coroutine runs in a new scope built only from the IO dispatcher, not from
                // the dialog's lifecycle, so closing the dialog does not cancel it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GamePurchaseCoinTask(coinDialog, null));
                return;
            }
            default: {
                SeatManagerDialog seatDialog = (SeatManagerDialog) this.dialog;
                Intrinsics.checkNotNullParameter(seatDialog, "this$0");
                // Unlike case 1, this task is bound to the dialog's lifecycle scope, so it is
                // cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(seatDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeatManagerTask(seatDialog, null));
                return;
            }
        }
    }
}
