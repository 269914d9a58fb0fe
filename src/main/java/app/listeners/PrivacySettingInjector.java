/*
 * Runs the privacy setting screen's one-time setup when its context becomes available. It marks
 * the owner as injected, casts the owner's generated component to PrivacySettingEntry and calls
 * refresh on it.
 */
package app.listeners;

import android.content.Context;

import com.star.cosmo.mine.ui.settings.PrivacySettingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PrivacySettingInjector implements OnContextAvailableListener {
    public final PrivacySettingBaseActivity owner;

    public PrivacySettingInjector(final PrivacySettingBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        final PrivacySettingBaseActivity owner = this.owner;
        // The flag is set before the call, so a repeated context-available callback does not run
        // it again.
        if (!owner.injected) {
            owner.injected = true;
            final PrivacySettingEntry entry = (PrivacySettingEntry) owner.generatedComponent();
            // Throws ClassCastException unless the owner is a PrivacySettingActivity.
            final PrivacySettingActivity activity = (PrivacySettingActivity) owner;
            entry.refresh();
        }
    }

}
