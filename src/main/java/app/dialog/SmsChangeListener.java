/*
 * Listens for changes in the SMS code view, which calls a with the current text and a completion
 * flag. Only when the flag is true is the code passed to the sheet's callback. Focus is then
 * cleared and a HideKeyboardTask is posted to run 100 ms later.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

public final class SmsChangeListener implements SmsConfirmationView.a_2 {
    public final SmsCodeBottomSheet owner;
    public final SmsConfirmationView smsView;

    public SmsChangeListener(SmsCodeBottomSheet smsCodeBottomSheet, SmsConfirmationView smsConfirmationView) {
        this.owner = smsCodeBottomSheet;
        this.smsView = smsConfirmationView;
    }

    @Override
    public final void a(String str, boolean z) {
        SmsCodeBottomSheet bottomSheet = this.owner;
        Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
        // Partial input is ignored; each call with the flag set reports the code, so the callback
        // sees it once per such call.
        if (z) {
            bottomSheet.callback.onCodeComplete(str);
            SmsConfirmationView smsView2 = this.smsView;
            Intrinsics.checkNotNullExpressionValue(smsView2, "sms");
            smsView2.clearFocus();
            smsView2.postDelayed(new HideKeyboardTask(bottomSheet, smsView2), 100L);
        }
    }
}
