/*
 * Injects a HiltBaseActivity the first time its context becomes available, using the component
 * that generatedComponent returns.
 */
package app.guild;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity;

public final class HiltContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public HiltContextListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context contextAware) {
        HiltBaseActivity activity = this.activity;
        // The flag is set before injection runs, so any repeated callback does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
            // The cast fails if the activity is not the expected type
            ApplyCreateGuildActivity createGuildActivity = (ApplyCreateGuildActivity) activity;
            injector.inject();
        }
    }
}
