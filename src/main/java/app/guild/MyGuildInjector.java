/*
 * Context-available listener that forwards to HiltMyGuildBaseActivity.injectActivity, so if a
 * subclass overrides that method, the override is what runs.
 */
package app.guild;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class MyGuildInjector implements OnContextAvailableListener {

    public final HiltMyGuildBaseActivity activity;

    public MyGuildInjector(HiltMyGuildBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectActivity();
    }
}
