/*
 * Dispatches a click by kind, casting target to the object the branch works on. Kind 0 is the
 * alert dialog's negative button, and kind 1 reports the value 3 to the header provider's
 * callback. Kind 2 lowers the coin count in the purchase dialog. Any other kind starts a seat
 * coroutine whose mode comes from the dialog's mic state.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.binding2.GamePurchaseCoinBinding;
import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.MuteSeatSuspend;
import app.room.dialog.SeatManagerDialog;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import home.adapter.HeaderProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogActionListener(Object obj, int i) {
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
                // Unlike the positive side, which checks dismissOnPositive, the negative button
                // always dismisses before running its callback.
                alertDialog.dismiss();
                Function1<? super View, Unit> function1 = alertDialog.negativeCallback;
                if (function1 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    function1.invoke(view);
                    return;
                }
                return;
            }
            case 1: {
                HeaderProvider headerProvider = (HeaderProvider) this.target;
                Intrinsics.checkNotNullParameter(headerProvider, "this$0");
                Function1<? super Integer, Unit> function12 = headerProvider.onClickCallback;
                if (function12 != null) {
                    // Passes the fixed value 3 to the callback; nothing happens while no callback
                    // is set.
                    function12.invoke(3);
                    return;
                }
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
                // The count lives only in the text view and is parsed back on each click;
                // non-numeric text makes parseInt throw NumberFormatException.
                int n = Integer.parseInt(binding.tvCount.getText().toString());
                // Floor of 1: 2 becomes 1, while 1 stays 1, so with the increment handler's cap a
                // count that starts in 1 to 9999 stays there.
                if (n > 1) {
                    n--;
                    GamePurchaseCoinBinding binding2 = coinDialog.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.tvCount.setText(String.valueOf(n));
                }
                return;
            }
            default: {
                SeatManagerDialog seatDialog = (SeatManagerDialog) this.target;
                int i3 = SeatManagerDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(seatDialog, "this$0");
                // Mode 3 when isOpenMic is true and 2 when it is false; the flag itself is also
                // handed to the job.
                int n2 = (seatDialog.isOpenMic) ? 3 : 2;
                // Runs in the seat dialog's lifecycle scope, so it is cancelled if that lifecycle
                // ends first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(seatDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MuteSeatSuspend(seatDialog, n2, seatDialog.isOpenMic, null));
                return;
            }
        }
    }
}
