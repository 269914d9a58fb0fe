/*
 * Handles the result of the account log-off request for LogoffAccountActivity. Both outcomes hide
 * the loading view, and a failure toasts a network error. A 200 response toasts that the account
 * was closed, logs out the current user and navigates to the login screen.
 */
package app.account.login;

import accountbean.PasswordSetEvent;

import com.valtedor.account.ui.account.LogoffAccountActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import kotlin.jvm.internal.Intrinsics;

import navigation.ActivityNavigator;

import toast.ToastUtil;

import app.data.LoginUserManager;

public final class LogoffCallback extends LiveRequestCallback<PasswordSetEvent> {

  public final LogoffAccountActivity activity;

  public LogoffCallback(LogoffAccountActivity logoffAccountActivity) {
    super(logoffAccountActivity);
    this.activity = logoffAccountActivity;
  }

  @Override
  public final void onFailure(Throwable th) {
    Intrinsics.checkNotNullParameter(th, "throwable");
    super.onFailure(th);
    LogoffAccountActivity activity = this.activity;
    LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
    ToastUtil.show("网络异常");
  }

  @Override
  public final void onSuccessful(BaseResponse<PasswordSetEvent> baseResponse) {
    Intrinsics.checkNotNullParameter(baseResponse, "msg");
    LogoffAccountActivity activity = this.activity;
    LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
    // Any code other than 200 shows the server's message and keeps the user signed in on this
    // screen.
    if (baseResponse.getCode() != 200) {
      ToastUtil.show(baseResponse.getMsg());
      return;
    }
    ToastUtil.show("您的账号已注销");
    LoginUserManager.companion.getInstance().logout();
    ActivityNavigator.navigateToLogin(activity);
  }
}
