/*
 * Confirm-dialog listener for the first-charge sheet's real-name prompt. Confirming routes to the
 * real-name authentication screen and then closes the sheet's certification dialog; cancelling
 * does nothing here.
 */
package app.wallet2;


import app.dialog.ConfirmDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RealNameFirstChargeClickListener implements ConfirmDialogFragment.ConfirmDialogListener {

    public final FragmentActivity fragmentManager;
    public final FirstChargePurchaseDialog dialog;

    public RealNameFirstChargeClickListener(FragmentActivity fragmentManager, FirstChargePurchaseDialog dialog) {
        this.fragmentManager = fragmentManager;
        this.dialog = dialog;
    }

    @Override
    public final void positiveClick() {
        // The activity held in the field named fragmentManager is the context ARouter navigates
        // from.
        ARouter.getInstance().build("/module_mine/RealNameAuthenticationActivity").navigation(fragmentManager);
        DialogFragment dialog = this.dialog.certificationDialog;
        if (dialog != null) {
            // dismissNow closes the dialog synchronously. The null check covers a sheet that never
            // created one.
            dialog.dismissNow();
        }
    }

    @Override
    public final void negativeClick() {
    }
}
