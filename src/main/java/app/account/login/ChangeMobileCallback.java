/*
 * Handles the result of a send-code request for ChangeMobileActivity. Both outcomes hide the
 * loading view. A failure toasts a network error, and a 200 response disables the send button and
 * starts a CodeCountdownTimer kept on the activity.
 */
package app.account.login;

import accountbinding.NewMobileBinding;

import com.valtedor.account.ui.account.ChangeMobileActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtil;

public final class ChangeMobileCallback extends LiveRequestCallback<String> {

  public final ChangeMobileActivity activity;

  public ChangeMobileCallback(ChangeMobileActivity changeMobileActivity) {
    super(changeMobileActivity);
    this.activity = changeMobileActivity;
  }

  @Override
  public final void onFailure(Throwable th) {
    Intrinsics.checkNotNullParameter(th, "throwable");
    super.onFailure(th);
    ChangeMobileActivity activity = this.activity;
    LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
    ToastUtil.show("网络异常");
  }

  @Override
  public final void onSuccessful(BaseResponse<String> baseResponse) {
    Intrinsics.checkNotNullParameter(baseResponse, "msg");
    ChangeMobileActivity activity = this.activity;
    LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
    // Any code other than 200 shows the server's message and leaves the send button enabled.
    if (baseResponse.getCode() != 200) {
      ToastUtil.show(baseResponse.getMsg());
      return;
    }
    ((NewMobileBinding) activity.getBinding()).sendCodeButton.setEnabled(false);
    // Stored in the activity's field, replacing any earlier reference there. The timer re-enables
    // the button after 60 seconds.
    activity.countDownTimer = new CodeCountdownTimer(activity);
    activity.countDownTimer.start();
  }
}
