/*
 * Injects the first-login activity through its Hilt component as soon as the activity's context
 * becomes available.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FirstLoginContextListener implements OnContextAvailableListener {
    public final BaseHiltFirstLoginActivity activity;

    public FirstLoginContextListener(BaseHiltFirstLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltFirstLoginActivity activity = this.activity;
        // The shared injected flag turns any repeated callback into a no-op, so injection runs
        // once per activity.
        if (!activity.injected) {
            activity.injected = true;
            ((FirstLoginInjector) activity.generatedComponent()).injectFirstLoginInfoSelectActivity();
        }
    }
}
