/*
 * Runs the real-name authentication screen's one-time setup when its context becomes available. It
 * marks the owner as injected, casts the owner's generated component to RealNameAuthEntry and
 * calls startRealNameAuth.
 */
package app.listeners;

import android.content.Context;

import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RealNameAuthInjector implements OnContextAvailableListener {
    public final RealNameAuthBaseActivity owner;

    public RealNameAuthInjector(final RealNameAuthBaseActivity realNameAuthBaseActivity) {
        this.owner = realNameAuthBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        final RealNameAuthBaseActivity owner = this.owner;
        // The flag is set before the call, so a second context-available callback skips it.
        if (!owner.injected) {
            owner.injected = true;
            final RealNameAuthEntry entry = (RealNameAuthEntry) owner.generatedComponent();
            // Throws ClassCastException unless the owner is a RealNameAuthenticationActivity.
            final RealNameAuthenticationActivity activity = (RealNameAuthenticationActivity) owner;
            entry.startRealNameAuth();
        }
    }

}
