/*
 * Runs the visitors activity's one-time injection when its context becomes available. The first
 * callback sets the injected flag, casts the component to Refreshable and the activity to
 * VisitorsActivity, and calls refresh3; later callbacks skip it.
 */
package app.relationship;

import android.content.Context;

import com.star.cosmo.mine.ui.relationship.VisitorsActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class VisitorsActivityListener implements OnContextAvailableListener {
    public final HiltVisitorsActivity activity;

    public VisitorsActivityListener(HiltVisitorsActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltVisitorsActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // Throws ClassCastException unless the component implements Refreshable and the
            // activity is a VisitorsActivity.
            Refreshable component = (Refreshable) hiltActivity.generatedComponent();
            VisitorsActivity visitorsActivity = (VisitorsActivity) hiltActivity;
            component.refresh3();
        }
    }
}
