/*
 * Runs the owning activity's Hilt injection when its context becomes available. Listeners are
 * registered by BaseHiltActivity.
 */
package app.room.create;

import android.content.Context;

import com.star.cosmo.room.ui.create.CreateRoomActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final BaseHiltActivity<?, ?> activity;
    public ContextAvailableListener(BaseHiltActivity<?, ?> hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseHiltActivity<?, ?> activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated context callback on the same
            // activity does nothing.
            activity.injected = true;
            ActivityInjectable injectable = (ActivityInjectable) activity.generatedComponent();
            // Casts to the concrete activity that the component injects into
            CreateRoomActivity createRoomActivity = (CreateRoomActivity) activity;
            injectable.injectActivity();
        }
    }
}
