/*
 * Counts down sixty seconds for the SMS verify screen, writing the remaining seconds into the
 * countdown text on each tick. When it ends, it swaps the countdown layout for the resend button.
 */
package sms.verify.ui;

import android.os.CountDownTimer;

import com.valtedor.account.ui.verify.SmsVerifyActivity;

public final class ResendCountdownTimer extends CountDownTimer {
	public final SmsVerifyActivity activity;

	public ResendCountdownTimer(SmsVerifyActivity activity) {
		// The total is 60000 ms and the tick interval is 1000 ms.
		super(60000L, 1000L);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		int defaultCode = SmsVerifyActivity.defaultCode;
		app.base3.BaseActivity activity = this.activity;
		((app.account.binding.SmsVerifyBinding) activity.getBinding()).countdownLayout.setVisibility(8);
		((app.account.binding.SmsVerifyBinding) activity.getBinding()).resendButton.setVisibility(0);
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		// Integer division drops the remainder, so 42500 ms left shows 42.
		long seconds = millisUntilFinished / 1000;
		int defaultCode = SmsVerifyActivity.defaultCode;
		((app.account.binding.SmsVerifyBinding) activity.getBinding()).countdownText.setText(seconds + "秒");
	}
}
