/*
 * Performs the one-time injection for a publish poster activity when its context becomes
 * available.
 */
package app.square;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.square.ui.PublishPosterActivity;

public final class PublishInjectListener implements OnContextAvailableListener {
    public final PublishBaseActivity owner;

    public PublishInjectListener(PublishBaseActivity publishBaseActivity) {
        this.owner = publishBaseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        if (!this.owner.injected) {
            // The flag is set first so later callbacks skip injection; the cast below requires the
            // owner to be a PublishPosterActivity.
            this.owner.injected = true;
            PublishPosterActivityInjector injector = (PublishPosterActivityInjector) this.owner.generatedComponent();
            PublishPosterActivity publishPosterActivity = (PublishPosterActivity) this.owner;
            injector.injectPublishPosterActivity();
        }
    }
}
