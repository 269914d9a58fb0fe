/*
 * Runs field injection for a HiltActivity once its context is available, by fetching the
 * activity's lazily built component and calling its inject method on it.
 */
package activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.message.ui.system.SystemMessageActivity;

public final class ContextInjector implements OnContextAvailableListener {
    public final HiltActivity activity;

    public ContextInjector(HiltActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        HiltActivity hiltActivity = this.activity;
        // The flag is set before injecting, so a second context callback for the same activity
        // does nothing.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            Injectable injectable = (Injectable) hiltActivity.generatedComponent();
            SystemMessageActivity systemMessageActivity = (SystemMessageActivity) hiltActivity;
            injectable.injectSystemMessageActivity();
        }
    }
}
