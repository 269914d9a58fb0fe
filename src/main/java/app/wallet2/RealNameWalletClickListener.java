package app.wallet2;

import DialogFragment;
import FragmentActivity;

import app.dialog.ConfirmDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Confirm-dialog listener for the wallet's real-name verification prompt.
 */
public final class RealNameWalletClickListener implements ConfirmDialogFragment.ConfirmDialogListener {

    public final x_2 fragmentManager;
    public final WalletDialog dialog;

    public RealNameWalletClickListener(x_2 fragmentManager, WalletDialog dialog) {
        this.fragmentManager = fragmentManager;
        this.dialog = dialog;
    }

    @Override
    public final void positiveClick() {
        // Opens the verification screen before closing the prompt.
        androidx.room.f_2.e("/module_mine/RealNameAuthenticationActivity").navigation(fragmentManager);
        // The prompt may not exist, so it is dismissed only when present.
        r_2 dialog = this.dialog.certDialog;
        if (dialog != null) {
            dialog.dismissNow();
        }
    }

    @Override
    public final void negativeClick() {
    }
}
