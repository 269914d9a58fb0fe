/*
 * Handles the SMS code sheet's close button: it tells the sheet's callback that entry was
 * cancelled and removes focus from the code view. It then posts a HideKeyboardTask for the sheet
 * and view to run 100 ms later.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

public final class SmsCancelClickListener implements View.OnClickListener {
    public final SmsCodeBottomSheet owner;
    public final SmsConfirmationView smsView;

    public SmsCancelClickListener(SmsCodeBottomSheet smsCodeBottomSheet, SmsConfirmationView smsConfirmationView) {
        this.owner = smsCodeBottomSheet;
        this.smsView = smsConfirmationView;
    }

    @Override
    public final void onClick(View view) {
        SmsCodeBottomSheet bottomSheet = this.owner;
        Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
        bottomSheet.callback.cancel();
        SmsConfirmationView smsView2 = this.smsView;
        Intrinsics.checkNotNullExpressionValue(smsView2, "sms");
        smsView2.clearFocus();
        // Delayed 100 ms, so the task runs after clearFocus has already taken effect on the view.
        smsView2.postDelayed(new HideKeyboardTask(bottomSheet, smsView2), 100L);
    }
}
