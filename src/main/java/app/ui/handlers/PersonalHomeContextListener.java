/*
 * Injects the personal home page activity through its Hilt component as soon as the activity's
 * context becomes available.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PersonalHomeContextListener implements OnContextAvailableListener {
    public final BaseHiltPersonalHomeActivity activity;

    public PersonalHomeContextListener(BaseHiltPersonalHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltPersonalHomeActivity activity = this.activity;
        // The injected flag, shared with the base activity, makes any later callback a no-op.
        if (!activity.injected) {
            activity.injected = true;
            ((PersonalHomeInjector) activity.generatedComponent()).injectPersonalHomePageActivity();
        }
    }
}
