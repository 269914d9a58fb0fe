/*
 * Runs member injection for a HiltBusinessActivity when the activity's context first becomes
 * available. The activity registers this listener in its own constructor, and the shared injected
 * flag makes a second context callback skip injection.
 */
package app.business.base;

import android.content.Context;

import com.star.cosmo.business.ui.BusinessActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BusinessActivityInjector implements OnContextAvailableListener {
    public final HiltBusinessActivity activity;

    public BusinessActivityInjector(HiltBusinessActivity hiltBusinessActivity) {
        this.activity = hiltBusinessActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBusinessActivity hiltBusinessActivity = activity;
        // The flag is set before injecting, so a repeated callback on the same activity does
        // nothing.
        if (!hiltBusinessActivity.injected) {
            hiltBusinessActivity.injected = true;
            BusinessActivityGeneratedInjector injector = (BusinessActivityGeneratedInjector) hiltBusinessActivity.generatedComponent();
            BusinessActivity businessActivity = (BusinessActivity) hiltBusinessActivity;
            injector.injectBusinessActivity();
        }
    }
}
