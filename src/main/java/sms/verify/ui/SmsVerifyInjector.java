/*
 * Runs injection for the verify activity when a context first becomes available, through the
 * component that the activity creates lazily under its lock.
 */
package sms.verify.ui;

import android.content.Context;

import com.valtedor.account.ui.verify.SmsVerifyActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class SmsVerifyInjector implements OnContextAvailableListener {
	public final BaseVerifyActivity host;

	public SmsVerifyInjector(BaseVerifyActivity host) {
		this.host = host;
	}

	@Override
	public final void onContextAvailable(Context context) {
		BaseVerifyActivity verifyActivity = host;
		// Inject only once, on the first available context
		if (!verifyActivity.injected) {
			// The flag is set before injecting, so later context callbacks skip injection even if
			// this one throws.
			verifyActivity.injected = true;
			VerifyActivityComponent component = (VerifyActivityComponent) verifyActivity.generatedComponent();
			SmsVerifyActivity activity = (SmsVerifyActivity) verifyActivity;
			component.injectVerifyActivity();
		}
	}
}
