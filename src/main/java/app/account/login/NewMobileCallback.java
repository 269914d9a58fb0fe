/*
 * Handles the result of a send-code request for NewMobileActivity. Both outcomes hide the loading
 * view, and a failure toasts a network error. A 200 response disables the send button and starts a
 * CodeCountdownTimer kept on the activity, while any other code toasts the server's message.
 */
package app.account.login;

import accountbinding.NewMobileBinding;

import com.valtedor.account.ui.account.NewMobileActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtil;

public final class NewMobileCallback extends LiveRequestCallback<String> {

  public final NewMobileActivity activity;

  public NewMobileCallback(NewMobileActivity newMobileActivity) {
    super(newMobileActivity);
    this.activity = newMobileActivity;
  }

  @Override
  public final void onFailure(Throwable th) {
    Intrinsics.checkNotNullParameter(th, "throwable");
    super.onFailure(th);
    NewMobileActivity activity = this.activity;
    LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
    ToastUtil.show("网络异常");
  }

  @Override
  public final void onSuccessful(BaseResponse<String> baseResponse) {
    Intrinsics.checkNotNullParameter(baseResponse, "msg");
    NewMobileActivity activity = this.activity;
    LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
    // Only 200 starts the countdown. The button then stays disabled until the timer's onFinish
    // re-enables it sixty seconds later.
    if (baseResponse.getCode() == 200) {
      ((NewMobileBinding) activity.getBinding()).sendCodeButton.setEnabled(false);
      activity.countDownTimer = new CodeCountdownTimer(activity);
      activity.countDownTimer.start();
      return;
    }
    ToastUtil.show(baseResponse.getMsg());
  }
}
