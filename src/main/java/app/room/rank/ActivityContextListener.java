/*
 * Runs a fragment's one-time activity injection as soon as the host context becomes available. It
 * sets the owner's injected flag before calling injectActivity, so later context events on the
 * same owner skip the call.
 */
package app.room.rank;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final HiltBaseFragment owner;

    public ActivityContextListener(HiltBaseFragment hiltBaseFragment) {
        this.owner = hiltBaseFragment;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseFragment activity = this.owner;
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).injectActivity();
        }
    }
}
