/*
 * Click handler that resends the SMS code. It shows the countdown, hides the resend button, stores
 * and starts a new timer on the activity, and then launches a coroutine request on the view model
 * with the activity's phone number and a SendCodeCallback.
 */
package sms.verify.ui;

import android.view.View;

import coroutine.CoroutineLauncher;
import sms.SendSmsCodeRequest;

import com.valtedor.account.ui.verify.SmsVerifyActivity;
import com.valtedor.account.ui.verify.SmsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendCodeLambda extends Lambda implements Function1 {
	public final SmsVerifyActivity activity;

	public SendCodeLambda(SmsVerifyActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object o) {
		Intrinsics.checkNotNullParameter((View) o, "it");
		int defaultCode = SmsVerifyActivity.defaultCode;
		SmsVerifyActivity activity = this.activity;
		((app.account.binding.SmsVerifyBinding) activity.getBinding()).countdownLayout.setVisibility(0);
		((app.account.binding.SmsVerifyBinding) activity.getBinding()).resendButton.setVisibility(8);
		(activity.timer = new ResendCountdownTimer(activity)).start();
		// The timer is already running before the request is launched, so the countdown proceeds
		// whether or not the send succeeds.
		SmsViewModel model = (SmsViewModel) activity.viewModel.getValue();
		String phone = (String) activity.phone.getValue();
		SendCodeCallback callback = new SendCodeCallback(activity);
		model.getClass();
		// A null phone value fails here, before any request is launched.
		Intrinsics.checkNotNullParameter(phone, "ph");
		CoroutineLauncher.launch(model, new SendSmsCodeRequest(model, phone, callback));
		return Unit.INSTANCE;
	}
}
