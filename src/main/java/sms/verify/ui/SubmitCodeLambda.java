package sms.verify.ui;

import android.view.View;

import com.valtedor.account.ui.verify.SmsVerifyActivity;

public final class SubmitCodeLambda extends hm.m_2 implements gm.l_2 {
	public final SmsVerifyActivity activity;

	public SubmitCodeLambda(SmsVerifyActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object o) {
		hm.l_2.f((View) o, "it");
		int defaultCode = SmsVerifyActivity.defaultCode;
		SmsVerifyActivity activity = this.activity;
		activity.verifyCode(((app.account.binding.SmsVerifyBinding) activity.getBinding()).codeView.getEnteredCode());
		return ul.n_2.a;
	}
}
