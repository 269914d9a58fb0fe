/*
 * Click handler shared by two dialogs, with kind choosing what a click does. Kind 0 dismisses a
 * CapsuleToysSuccessDialog. Any other kind lowers the number in a MakeWishPurchaseDialog's count
 * field by one. The handler keeps no state of its own and reads and writes the dialog's views
 * directly.
 */
package app.room.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.binding2.MakeWishPurchaseDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    public final DialogFragment fragment;

    /**
     * 0 selects dismissal and every other value selects the decrement. The fragment must be of the
     * matching type, or the cast in onClick throws ClassCastException.
     */
    public final int kind;

    public ClickListener(final DialogFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final DialogFragment fragment = this.fragment;
        switch (kind) {
            case 0:
            {
                final CapsuleToysSuccessDialog capsuleToysSuccessDialog = (CapsuleToysSuccessDialog) fragment;
                Intrinsics.checkNotNullParameter(capsuleToysSuccessDialog, "this$0");
                capsuleToysSuccessDialog.dismiss();
                return;
            }
            default:
            {
                final MakeWishPurchaseDialog makeWishPurchaseDialog = (MakeWishPurchaseDialog) fragment;
                final int defaultNum = MakeWishPurchaseDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(makeWishPurchaseDialog, "this$0");
                // binding must already be inflated; if it is null, the click ends with an
                // uninitialized-property exception.
                final MakeWishPurchaseDialogBinding binding = makeWishPurchaseDialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // tvCount must hold plain decimal text, or parseInt throws NumberFormatException.
                // Example: "3" becomes "2", while "1" is left as it is and nothing is written.
                int int1 = Integer.parseInt(binding.tvCount.getText().toString());
                // the count never goes below one
                if (int1 > 1) {
                    int1--;
                    final MakeWishPurchaseDialogBinding binding2 = makeWishPurchaseDialog.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.tvCount.setText(String.valueOf(int1));
                }
                return;
            }
        }
    }
}
