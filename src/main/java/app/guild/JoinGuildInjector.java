/*
 * Context-available listener that performs the one-time injection for a HiltGuildBaseActivity: on
 * the first callback it marks the host as injected and calls execute on the host's component.
 * Later callbacks do nothing.
 */
package app.guild;

import android.content.Context;

import com.star.cosmo.mine.ui.guild.JoinGuildActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class JoinGuildInjector implements OnContextAvailableListener {

    public final HiltGuildBaseActivity activity;

    public JoinGuildInjector(HiltGuildBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltGuildBaseActivity host = this.activity;
        if (!host.injected) {
            // The flag is set before execute, so any later callback skips the step.
            host.injected = true;
            Executable component = (Executable) host.generatedComponent();
            // The cast only checks that the host is a JoinGuildActivity.
            JoinGuildActivity ja = (JoinGuildActivity) host;
            component.execute();
        }
    }
}
