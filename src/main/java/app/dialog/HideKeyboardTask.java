package app.dialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

/**
 * Runs shortly after the code sheet is finished with (code complete or cancelled): hides the soft
 * keyboard of the code field and closes the sheet if it is still shown.
 */
public final class HideKeyboardTask implements Runnable {
    public final SmsCodeBottomSheet owner;
    public final SmsConfirmationView smsView;

    public HideKeyboardTask(SmsCodeBottomSheet owner, SmsConfirmationView smsView) {
        this.owner = owner;
        this.smsView = smsView;
    }

    @Override
    public void run() {
        KeyboardUtils.hideSoftInput(smsView);
        if (owner.isAdded()) {
            owner.dismissAllowingStateLoss();
        }
    }
}
