/*
 * Listener that injects its BaseHiltActivity once its context is available. It sets the owner's
 * injected flag before the component, cast to MyLevelActivityInjector, runs the injection, so
 * later callbacks do nothing.
 */
package app.level.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LevelActivityInjector implements OnContextAvailableListener {
    public final BaseHiltActivity owner;

    public LevelActivityInjector(BaseHiltActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!owner.injected) {
            owner.injected = true;
            ((MyLevelActivityInjector) owner.generatedComponent()).injectMyLevelActivity();
        }
    }
}
