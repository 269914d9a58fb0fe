/*
 * Click handler from the general settings screen that opens the black list screen through its
 * ARouter route. The GeneralSettingActivity is the navigation context, and no state changes.
 */
package app.listeners;

import android.view.View;

import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

/** Synthetic class for lambda usage in [GeneralSettingActivity]. */
public final class GeneralSettingBlackListHandler extends Lambda implements Function1 {
  public final GeneralSettingActivity activity;

  public GeneralSettingBlackListHandler(GeneralSettingActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    View view = (View) obj;
    ARouter.getInstance().build("/module_mine/BlackListActivity")
        .navigation(this.activity);
    return Unit.INSTANCE;
  }
}
