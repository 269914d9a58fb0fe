/*
 * Click handler for the confirm button. It reads whatever code is currently entered in the code
 * view, passes it to the activity's verifyCode, and returns Unit as Kotlin function types require.
 */
package sms.verify.ui;

import android.view.View;

import com.valtedor.account.ui.verify.SmsVerifyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitCodeLambda extends Lambda implements Function1 {
	public final SmsVerifyActivity activity;

	public SubmitCodeLambda(SmsVerifyActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object o) {
		// The clicked view must be non-null, but it is otherwise unused.
		Intrinsics.checkNotNullParameter((View) o, "it");
		int defaultCode = SmsVerifyActivity.defaultCode;
		SmsVerifyActivity activity = this.activity;
		activity.verifyCode(((app.account.binding.SmsVerifyBinding) activity.getBinding()).codeView.getEnteredCode());
		return Unit.INSTANCE;
	}
}
