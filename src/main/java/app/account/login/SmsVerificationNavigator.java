/*
 * Click action, written as a Function1, that ignores the clicked view and opens the SMS
 * verification screen through ARouter, starting it from the held SecurityVerificationActivity.
 */
package app.account.login;

import android.view.View;

import com.valtedor.account.ui.account.SecurityVerificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class SmsVerificationNavigator extends Lambda implements
    Function1 {

  public final SecurityVerificationActivity activity;

  public SmsVerificationNavigator(SecurityVerificationActivity securityVerificationActivity) {
    super(1);
    this.activity = securityVerificationActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    // The path must match the route registered for the verification screen, or ARouter has nothing
    // to open.
    ARouter.getInstance().build(
        "/module_account/SmsVerificationActivity").navigation(
        this.activity);
    // Function1 must return a value, so Unit is returned.
    return Unit.INSTANCE;
  }
}
