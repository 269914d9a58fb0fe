/*
 * Confirm-dialog listener in which cancel does nothing. Confirm opens the real-name authentication
 * screen from the given activity and then dismisses the fragment's dialog.
 */
package app.home.ui;

import app.dialog.ConfirmDialogFragment;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RealNameDialogListener implements ConfirmDialogFragment.ConfirmDialogListener {
    public final androidx.fragment.app.FragmentActivity activity;
    public final HomeFragment4 fragment;

    public RealNameDialogListener(androidx.fragment.app.FragmentActivity activity, HomeFragment4 fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public final void negativeClick() {
    }

    public final void positiveClick() {
        ARouter.getInstance().build("/module_mine/RealNameAuthenticationActivity").navigation(activity);
        androidx.fragment.app.DialogFragment dialog = this.fragment.dialog;
        if (dialog != null) {
            // dismissNow removes the dialog synchronously, so it is gone before this method
            // returns; a null dialog is skipped.
            dialog.dismissNow();
        }
    }
}
