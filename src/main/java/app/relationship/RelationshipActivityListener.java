/*
 * Runs the activity's one-time injection when its context becomes available. On the first callback
 * it sets the injected flag, casts the component to Reloadable4 and the activity to
 * RelationshipActivity, and calls reload. Later callbacks find the flag set and do nothing.
 */
package app.relationship;

import android.content.Context;

import com.star.cosmo.mine.ui.relationship.RelationshipActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RelationshipActivityListener implements OnContextAvailableListener {
    public final HiltRelationshipActivity activity;

    public RelationshipActivityListener(HiltRelationshipActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltRelationshipActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // Throws ClassCastException if the component is not a Reloadable4 or the activity is
            // not a RelationshipActivity.
            Reloadable4 component = (Reloadable4) hiltActivity.generatedComponent();
            RelationshipActivity relationshipActivity = (RelationshipActivity) hiltActivity;
            component.reload();
        }
    }
}
