/*
 * Runs the one-time Hilt injection for the change-mobile screen when its context becomes
 * available.
 */
package app.account.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtedor.account.ui.account.ChangeMobileActivity;

public final class ChangeMobileInjectionListener implements OnContextAvailableListener {

  public final ChangeMobileBaseActivity owner;

  public ChangeMobileInjectionListener(ChangeMobileBaseActivity changeMobileBaseActivity) {
    this.owner = changeMobileBaseActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    ChangeMobileBaseActivity changeMobileBaseActivity = this.owner;
    // The injected flag is set before injecting, so repeated context callbacks call
    // injectChangeMobile at most once per activity.
    if (!changeMobileBaseActivity.injected) {
      changeMobileBaseActivity.injected = true;
      ChangeMobileEntryPoint entryPoint =
          (ChangeMobileEntryPoint) changeMobileBaseActivity.generatedComponent();
      // Throws ClassCastException if the owner is any other ChangeMobileBaseActivity subclass.
      ChangeMobileActivity activity = (ChangeMobileActivity) changeMobileBaseActivity;
      entryPoint.injectChangeMobile();
    }
  }
}
