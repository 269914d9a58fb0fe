/*
 * Context-available listener for HiltActivityBase. The first time it fires, it sets the injected
 * flag and calls loadGuildData on the activity's generated component.
 */
package app.guild;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltActivityContextListener implements OnContextAvailableListener {
    public final HiltActivityBase holder;

    public HiltActivityContextListener(HiltActivityBase holder) {
        this.holder = holder;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivityBase holder = this.holder;
        // Later calls find the flag set and skip, so loadGuildData runs once per activity
        // instance.
        if (!holder.injected) {
            HiltActivityBase holder2 = this.holder;
            holder2.injected = true;
            ((GuildDataLoader) holder2.generatedComponent()).loadGuildData();
        }
    }
}
