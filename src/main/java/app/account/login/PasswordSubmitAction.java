/*
 * Click action for the set-password submit button, written as a Function1 over the clicked View.
 * It reads the password and confirmation fields and shows an inline error for an invalid or
 * mismatched password. Otherwise it shows the loading dialog and launches a SetPasswordCoroutine
 * on the SMS view model with the password.
 */
package app.account.login;

import android.view.View;

import accountbinding.SettingLoginPasswordBinding;

import com.valtedor.account.ui.account.SettingLoginPasswordActivity;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.star.cosmo.common.ktx.ExtraFunctionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import coroutine.CoroutineLauncher;

import sms.SetPasswordCoroutine;

public final class PasswordSubmitAction extends Lambda implements Function1 {

  public final SettingLoginPasswordActivity activity;

  public PasswordSubmitAction(SettingLoginPasswordActivity settingLoginPasswordActivity) {
    super(1);
    this.activity = settingLoginPasswordActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((View) obj, "it");
    int flagNone = SettingLoginPasswordActivity.FLAG_NONE;
    SettingLoginPasswordActivity settingLoginPasswordActivity = this.activity;
    String valueOf = String.valueOf(
        ((SettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).passwordEdit.getText());
    String valueOf2 = String.valueOf(
        ((SettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).confirmEdit.getText());
    // Format is checked before equality, so an invalid password reports the format hint even when
    // the confirmation differs.
    if (!ExtraFunctionKt.isValidPassword(valueOf)) {
      ((SettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).errorText.setText(
          "请输入8~16位大小写字母+数字的密码");
      ((SettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).errorText.setVisibility(
          0);
    } else if (Intrinsics.areEqual(valueOf, valueOf2)) {
      settingLoginPasswordActivity.getLoadingDialog().show();
      SmsViewModel smsViewModel = (SmsViewModel) settingLoginPasswordActivity.smsViewModel.getValue();
      // Only the first field is sent, since it equals the confirmation by this point.
      CoroutineLauncher.launch(smsViewModel,
          new SetPasswordCoroutine(smsViewModel, valueOf, null));
    } else {
      ((SettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).errorText.setText(
          "两次密码不一致");
      ((SettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).errorText.setVisibility(
          0);
    }
    // Function1 must return a value, so Unit is returned on every path.
    return Unit.INSTANCE;
  }
}
