/*
 * Confirm-dialog listener for the wallet sheet's real-name prompt. The positive button opens the
 * real-name authentication route from the held activity, then dismisses the sheet's certDialog;
 * the negative button is a no-op.
 */
package app.wallet2;


import app.dialog.ConfirmDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RealNameWalletClickListener implements ConfirmDialogFragment.ConfirmDialogListener {

    public final FragmentActivity fragmentManager;
    public final WalletDialog dialog;

    public RealNameWalletClickListener(FragmentActivity fragmentManager, WalletDialog dialog) {
        this.fragmentManager = fragmentManager;
        this.dialog = dialog;
    }

    @Override
    public final void positiveClick() {
        ARouter.getInstance().build("/module_mine/RealNameAuthenticationActivity").navigation(fragmentManager);
        // certDialog may be null if no prompt was created; dismissNow removes it immediately
        // rather than scheduling the removal.
        DialogFragment dialog = this.dialog.certDialog;
        if (dialog != null) {
            dialog.dismissNow();
        }
    }

    @Override
    public final void negativeClick() {
    }
}
