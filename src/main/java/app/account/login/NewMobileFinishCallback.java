/*
 * Handles the result of the phone-binding request started by ActionClickListener's kind 0. Both
 * outcomes hide the loading view, and a failure toasts a network error. A 200 response calls the
 * activity's onVerifySuccess, while any other code toasts the server's message.
 */
package app.account.login;

import accountbean.PasswordSetEvent;

import com.valtedor.account.ui.account.NewMobileActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtil;

public final class NewMobileFinishCallback extends LiveRequestCallback<PasswordSetEvent> {

  public final NewMobileActivity activity;

  public NewMobileFinishCallback(NewMobileActivity newMobileActivity) {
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
  public final void onSuccessful(BaseResponse<PasswordSetEvent> baseResponse) {
    Intrinsics.checkNotNullParameter(baseResponse, "msg");
    NewMobileActivity activity = this.activity;
    LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
    // Only code 200 counts as success. Any other code leaves the user on this screen with the
    // server's message.
    if (baseResponse.getCode() == 200) {
      activity.onVerifySuccess();
    } else {
      ToastUtil.show(baseResponse.getMsg());
    }
  }
}
