/*
 * Injects the relation activity through its Hilt component as soon as the activity's context
 * becomes available.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RelationContextListener implements OnContextAvailableListener {
    public final BaseHiltRelationActivity activity;

    public RelationContextListener(BaseHiltRelationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltRelationActivity activity = this.activity;
        // The shared injected flag makes repeated callbacks a no-op, so injection runs once.
        if (!activity.injected) {
            activity.injected = true;
            ((RelationInjector) activity.generatedComponent()).injectRelationActivity();
        }
    }
}
