/*
 * When the activity's context becomes available for the first time, marks the
 * HiltGuildActivityBase as injected and calls refreshList on its generated component.
 */
package app.guild;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class GuildMessageContextListener implements OnContextAvailableListener {
    public final HiltGuildActivityBase holder;

    public GuildMessageContextListener(HiltGuildActivityBase holder) {
        this.holder = holder;
    }

    public final void a(Context context) {
        HiltGuildActivityBase holder = this.holder;

        // Once the flag is set, any later context callback does nothing, so refreshList runs at
        // most once per activity.
        if (!holder.injected) {
            HiltGuildActivityBase innerHolder = this.holder;
            innerHolder.injected = true;
            ((RefreshCallback)innerHolder.b()).refreshList();
        }
    }

    /** The same as {@link #a(Context)}, under the name the activity calls. */
    @Override
    public final void onContextAvailable(Context context) {
        // The component comes from b(), which builds the ActivityComponentManager if needed; a
        // component that is not a RefreshCallback fails the cast.
        a(context);
    }
}
