/*
 * Runs the one-time Hilt injection for the log-off screen when its context becomes available.
 */
package app.account.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtedor.account.ui.account.LogoffAccountActivity;

public final class LogoffInjectionListener implements OnContextAvailableListener {

  public final LogoffBaseActivity owner;

  public LogoffInjectionListener(LogoffBaseActivity logoffBaseActivity) {
    this.owner = logoffBaseActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    LogoffBaseActivity logoffBaseActivity = this.owner;
    // The flag is set first, so repeated callbacks never call injectLogoff a second time.
    if (!logoffBaseActivity.injected) {
      logoffBaseActivity.injected = true;
      LogoffEntryPoint entryPoint = (LogoffEntryPoint) logoffBaseActivity.generatedComponent();
      // Throws ClassCastException if the owner is not a LogoffAccountActivity.
      LogoffAccountActivity activity = (LogoffAccountActivity) logoffBaseActivity;
      entryPoint.injectLogoff();
    }
  }
}
