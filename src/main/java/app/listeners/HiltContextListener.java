/*
 * Registered by BaseVmActivity's constructor; when a context becomes available it injects the
 * profile editing activity through the component from generatedComponent.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

public final class HiltContextListener implements OnContextAvailableListener {
    public final BaseVmActivity activity;

    public HiltContextListener(BaseVmActivity baseVmActivity) {
        this.activity = baseVmActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseVmActivity activity = this.activity;
        // Inject only once, when the first context becomes available.
        if (!activity.injected) {
            activity.injected = true;
            // The flag is set before the component is requested so later callbacks skip this
            // block; the component must implement the profile editor's injector interface or the
            // cast fails.
            EditPersonalProfileActivityInjector injector = (EditPersonalProfileActivityInjector) activity.generatedComponent();
            EditPersonalProfileActivity profileActivity = (EditPersonalProfileActivity) activity;
            injector.injectEditPersonalProfileActivity();
        }
    }
}
