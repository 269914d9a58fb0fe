/*
 * Runs Hilt member injection for the guild member search activity the first time a context becomes
 * available, using the component the activity generates.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

public final class GuildSearchContextListener implements OnContextAvailableListener {
    public final ContextInjectedActivity activity;

    public GuildSearchContextListener(ContextInjectedActivity contextInjectedActivity) {
        this.activity = contextInjectedActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ContextInjectedActivity activity = this.activity;
        // Inject only once, when the first context becomes available.
        if (!activity.injected) {
            activity.injected = true;
            // The component is cast to the search activity's injector interface; setting injected
            // first keeps a repeat callback from injecting twice.
            GuildMemberSearchActivityInjector injector = (GuildMemberSearchActivityInjector) activity.generatedComponent();
            GuildMemberSearchActivity searchActivity = (GuildMemberSearchActivity) activity;
            injector.injectGuildMemberSearchActivity();
        }
    }
}
