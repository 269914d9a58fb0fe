/*
 * Click handler in SecureActivity for the real-name entry, whose action depends on the
 * certification state. After a load error, it shows the loading dialog and relaunches
 * GetAndCheckUserCertification in the settings view model. While the certification is still null,
 * it records pendingNavigation and shows the loading dialog. Once the certification is present, it
 * navigates at once.
 */
package app.listeners;

import android.view.View;

import coroutine.CoroutineLauncher;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Synthetic class for lambda usage in [SecureActivity]. */
public final class SecureRefreshClickHandler extends Lambda implements Function1 {
  public final SecureActivity activity;

  public SecureRefreshClickHandler(SecureActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "it");
    // The error branch is checked first, so it wins even when userCertification is also null.
    if (this.activity.hasLoadError) {
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(),true);
        SettingsViewModel viewModel = this.activity.getViewModel();
        CoroutineLauncher.launch(viewModel, new GetAndCheckUserCertification(viewModel, null));
    } else if (this.activity.userCertification == null) {
        // No navigation happens in this branch; the flag is the only record that the user asked.
        this.activity.pendingNavigation = true;
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), true);
    } else {
        this.activity.navigateToRealName();
    }

    return Unit.INSTANCE;
  }
}
