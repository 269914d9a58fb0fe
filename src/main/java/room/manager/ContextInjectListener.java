/*
 * Performs the activity's one-time dependency injection when its context first becomes available,
 * by getting the generated component from the activity and calling inject on it.
 */
package room.manager;

import android.content.Context;

import com.star.cosmo.room.ui.manager.ManagerSettingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextInjectListener implements OnContextAvailableListener {
  public final InjectableActivity activity;

  public ContextInjectListener(InjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Inject only once, on the first available context.
    if (!activity.injected) {
      // The flag is set before injecting, so any later context callback skips this block, even if
      // injection throws.
      activity.injected = true;
      // generatedComponent creates the component manager on first use; the result must implement
      // ManagerSettingActivityInjector or this cast throws.
      ManagerSettingActivityInjector injector = (ManagerSettingActivityInjector) activity.generatedComponent();
      ManagerSettingActivity settingActivity = (ManagerSettingActivity) activity;
      injector.inject();
    }
  }
}
