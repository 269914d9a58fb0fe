package app.wallet2;

import DialogFragment;
import FragmentActivity;

import app.dialog.ConfirmDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Confirm-dialog listener shown when real-name verification is required before a first-charge
 * purchase.
 */
public final class RealNameFirstChargeClickListener implements ConfirmDialogFragment.ConfirmDialogListener {

    public final x_2 fragmentManager;
    public final FirstChargePurchaseDialog dialog;

    public RealNameFirstChargeClickListener(x_2 fragmentManager, FirstChargePurchaseDialog dialog) {
        this.fragmentManager = fragmentManager;
        this.dialog = dialog;
    }

    @Override
    public final void positiveClick() {
        // Navigates to the verification screen first, then closes the prompt.
        androidx.room.f_2.e("/module_mine/RealNameAuthenticationActivity").navigation(fragmentManager);
        // The prompt may never have been created, so a null check guards the dismiss.
        r_2 dialog = this.dialog.certificationDialog;
        if (dialog != null) {
            dialog.dismissNow();
        }
    }

    @Override
    public final void negativeClick() {
    }
}
