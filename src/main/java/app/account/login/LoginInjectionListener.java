/*
 * Runs the one-time Hilt injection for the login screen when its context becomes available.
 */
package app.account.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtedor.account.ui.account.LoginActivity;

public final class LoginInjectionListener implements OnContextAvailableListener {

  public final LoginBaseActivity owner;

  public LoginInjectionListener(LoginBaseActivity loginBaseActivity) {
    this.owner = loginBaseActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    LoginBaseActivity loginBaseActivity = this.owner;
    // The flag is set before injecting, so later context callbacks skip injectLogin.
    if (!loginBaseActivity.injected) {
      loginBaseActivity.injected = true;
      LoginEntryPoint entryPoint = (LoginEntryPoint) loginBaseActivity.generatedComponent();
      // Throws ClassCastException if the owner is not a LoginActivity.
      LoginActivity activity = (LoginActivity) loginBaseActivity;
      entryPoint.injectLogin();
    }
  }
}
