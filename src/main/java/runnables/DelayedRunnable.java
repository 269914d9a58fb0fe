package runnables;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Posted by a coin purchase sheet a moment after a purchase failed for lack of diamonds: opens
 * the wallet so the user can recharge. kind says which sheet posted it (1 the capsule-coin
 * sheet, 3 the wish-coin sheet); every kind leads to the wallet.
 */
public final class DelayedRunnable implements Runnable {
    public final DialogFragment dialog;
    public final int kind;

    public DelayedRunnable(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The sheet may have been closed in the meantime; then nothing is opened.
        if (!dialog.isAdded()) {
            return;
        }
        ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(dialog.requireContext());
    }
}
