package app.wallet2;

import androidx.fragment.app.r_2;
import androidx.fragment.app.x_2;

import app.dialog.ConfirmDialogFragment;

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
