package app.wallet;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.wallet.ui.WalletActivity;

import app.dialog.ConfirmDialogFragment;

/**
 * The buttons of the amount wallet screen's real-name prompt: "去实名" opens real-name authentication from the top
 * screen and closes the prompt; "取消" only closes it.
 */
public final class CertificationConfirmListener implements ConfirmDialogFragment.ConfirmDialogListener {

    public final FragmentActivity topActivity;
    public final WalletActivity activity;

    public CertificationConfirmListener(FragmentActivity topActivity, WalletActivity activity) {
        this.topActivity = topActivity;
        this.activity = activity;
    }

    @Override
    public final void positiveClick() {
        ARouter.getInstance().build("/module_mine/RealNameAuthenticationActivity").navigation(topActivity);
        DialogFragment dialog = activity.certificationDialog;
        if (dialog != null) {
            dialog.dismissNow();
        }
    }

    @Override
    public final void negativeClick() {
    }
}
