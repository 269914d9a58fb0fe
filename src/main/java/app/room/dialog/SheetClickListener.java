/*
 * Close handler for two dialogs, chosen by type: 0 dismisses a CapsuleToysPurchaseCoinDialog and
 * any other value dismisses an OwnerSeatDialog.
 */
package app.room.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SheetClickListener implements View.OnClickListener {
    public final int type;
    public final DialogFragment dialog;

    public SheetClickListener(DialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        DialogFragment dialog = this.dialog;
        // Both branches only dismiss, but the casts still need the dialog to be of the class the
        // type names, or the click throws ClassCastException.
        switch (type) {
            case 0:
                {
                    DialogFragment tipsDialog = (CapsuleToysPurchaseCoinDialog) dialog;
                    Intrinsics.checkNotNullParameter(tipsDialog, "this$0");
                    tipsDialog.dismiss();
                    return;
                }
            default:
                {
                    BottomSheetDialogFragment optionsDialog = (OwnerSeatDialog) dialog;
                    int style = OwnerSeatDialog.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(optionsDialog, "this$0");
                    optionsDialog.dismiss();
                    return;
                }
        }
    }
}
