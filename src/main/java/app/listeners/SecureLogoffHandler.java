/*
 * Click handler in SecureActivity that starts the account log-off flow by navigating to
 * LogoffAccountActivity through ARouter, with the activity as context. Nothing is confirmed or
 * changed here before the navigation.
 */
package app.listeners;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SecureActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

/** Synthetic class for lambda usage in [SecureActivity]. */
public final class SecureLogoffHandler extends Lambda implements Function1 {

  public final SecureActivity activity;

  public SecureLogoffHandler(SecureActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    View view = (View) obj;
    ARouter.getInstance().build("/module_account/LogoffAccountActivity")
        .navigation(this.activity);
    return Unit.INSTANCE;
  }
}
