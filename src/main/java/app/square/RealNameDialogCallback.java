/*
 * Confirm-dialog listener for the square screen. The positive button opens the real-name
 * authentication route from the fragment's activity and then dismisses the fragment's stored
 * dialog. The negative button does nothing.
 */
package app.square;

import androidx.fragment.app.DialogFragment;
import app.dialog.ConfirmDialogFragment;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public final class RealNameDialogCallback implements ConfirmDialogFragment.ConfirmDialogListener {
    public final SquareFragment fragment;

    public RealNameDialogCallback(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        Postcard postcard = ARouter.getInstance().build("/module_mine/RealNameAuthenticationActivity");
        SquareFragment fragment = this.fragment;
        postcard.navigation(fragment.getActivity());
        // dismissNow removes the dialog synchronously. When the fragment holds no dialog this step
        // is skipped.
        DialogFragment dialog = fragment.dialog;
        if (dialog != null) {
            dialog.dismissNow();
        }
    }
}
