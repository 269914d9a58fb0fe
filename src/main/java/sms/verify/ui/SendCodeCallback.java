/*
 * Handles the result of a send-code request from the verify screen. Failures go through the base
 * callback and are then logged under this class's name; successes show a toast.
 */
package sms.verify.ui;

import android.util.Log;

import com.valtedor.account.ui.verify.SmsVerifyActivity;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SendCodeCallback extends LiveRequestCallback<String> {
	public SendCodeCallback(SmsVerifyActivity activity) {
		super(activity);
	}

	@Override
	public final void onFailure(Throwable throwable) {
		Intrinsics.checkNotNullParameter(throwable, "throwable");
		super.onFailure(throwable);
		String name = SendCodeCallback.class.getName();
		String message = throwable.getMessage();
		// A null message is logged as an empty string.
		Log.e(name, message == null ? "" : message);
	}

	@Override
	public final void onSuccessful(BaseResponse<String> response) {
		Intrinsics.checkNotNullParameter(response, "response");
		// Code 200 shows a fixed success text; any other code shows the server's own message
		// instead.
		toast.ToastUtil.e(response.getCode() == 200 ? "发送成功" : response.getMsg());
	}
}
