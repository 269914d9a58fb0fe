/*
 * Runnable that closes a GamePurchaseSuccessDialog when it runs, unless the fragment's state has
 * already been saved, in which case the dialog is left open.
 */
package app.room.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissIfNotSavedRunnable implements Runnable {
    public final GamePurchaseSuccessDialog dialog;

    public DismissIfNotSavedRunnable(GamePurchaseSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        GamePurchaseSuccessDialog dialog = this.dialog;
        // Throws if the held dialog reference is null.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Dismissing after the state is saved would throw
        if (!dialog.isStateSaved()) {
            dialog.dismiss();
        }
    }
}
