/*
 * Button callback for the change-mobile confirmation shown from SecureActivity. The negative
 * button does nothing here. The positive button opens the change-mobile screen and then
 * synchronously dismisses the dialog stored in the activity's loadingDialog3, if one is there.
 */
package app.listeners;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.mine.ui.settings.SecureActivity;

import app.dialog.ConfirmDialogFragment;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ChangeMobileDialogCallback implements ConfirmDialogFragment.ConfirmDialogListener {
  public final SecureActivity activity;

  public ChangeMobileDialogCallback(SecureActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void negativeClick() {
  }

  @Override
  public final void positiveClick() {
    ARouter.getInstance().build("/module_account/ChangeMobileActivity").navigation(this.activity);
    // Filled in by SecureChangeMobileHandler when it shows this confirmation.
    DialogFragment dialog = this.activity.loadingDialog3;
    if (dialog != null) {
      dialog.dismissNow();
    }
  }
}
