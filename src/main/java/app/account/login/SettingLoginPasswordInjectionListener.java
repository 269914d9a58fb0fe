/*
 * Runs a one-time hook for the set-login-password screen when its context becomes available. On
 * the first call it marks the HiltBaseVbVmActivity owner as injected, casts its generated
 * component to StateListener and calls onStateChanged.
 */
package app.account.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtedor.account.ui.account.SettingLoginPasswordActivity;

public final class SettingLoginPasswordInjectionListener implements OnContextAvailableListener {

  public final HiltBaseVbVmActivity owner;

  public SettingLoginPasswordInjectionListener(HiltBaseVbVmActivity hiltBaseVbVmActivity) {
    this.owner = hiltBaseVbVmActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    HiltBaseVbVmActivity hiltBaseVbVmActivity = this.owner;
    // The flag is set before the call, so repeated context callbacks never run it twice.
    if (!hiltBaseVbVmActivity.injected) {
      hiltBaseVbVmActivity.injected = true;
      StateListener stateListener = (StateListener) hiltBaseVbVmActivity.generatedComponent();
      // Throws ClassCastException if the owner is not a SettingLoginPasswordActivity.
      SettingLoginPasswordActivity activity = (SettingLoginPasswordActivity) hiltBaseVbVmActivity;
      stateListener.onStateChanged();
    }
  }
}
