/*
 * Validates the new-password field when it loses focus, showing a format hint in the error text if
 * the password is invalid and hiding that text in every other case.
 */
package app.account.login;

import android.view.View;
import android.widget.TextView;

import accountbinding.SettingLoginPasswordBinding;

import com.valtedor.account.ui.account.SettingLoginPasswordActivity;
import com.star.cosmo.common.ktx.ExtraFunctionKt;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordFocusListener implements View.OnFocusChangeListener {

  public final SettingLoginPasswordBinding binding;

  public PasswordFocusListener(SettingLoginPasswordBinding settingLoginPasswordBinding) {
    this.binding = settingLoginPasswordBinding;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    int flagNone = SettingLoginPasswordActivity.FLAG_NONE;
    SettingLoginPasswordBinding settingLoginPasswordBinding = this.binding;
    Intrinsics.checkNotNullParameter(settingLoginPasswordBinding, "$this_initView");
    String valueOf = String.valueOf(settingLoginPasswordBinding.passwordEdit.getText());
    TextView textView = settingLoginPasswordBinding.errorText;
    int visibility;
    // The error shows only when focus leaves with an invalid value. Gaining focus, or leaving with
    // a valid value, hides it.
    if (!hasFocus && !ExtraFunctionKt.isValidPassword(valueOf)) {
      textView.setText("请输入8~16位大小写字母+数字的密码");
      // 0 is View.VISIBLE.
      visibility = 0;
    } else {
      // 4 is View.INVISIBLE, which keeps the text's space in the layout so the form does not
      // shift.
      visibility = 4;
    }
    textView.setVisibility(visibility);
  }
}
