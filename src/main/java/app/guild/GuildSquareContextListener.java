/*
 * On the first context callback, marks the HiltBaseActivity2 holder as injected, takes its
 * generated component as a GuildPageLoader and calls inject on it.
 */
package app.guild;

import android.content.Context;

import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class GuildSquareContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity2 holder;

    public GuildSquareContextListener(HiltBaseActivity2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity2 holder = this.holder;
        // After the flag is set, later callbacks are skipped, so inject runs only once per holder.
        if (!holder.injected) {
            HiltBaseActivity2 holder2 = this.holder;
            holder2.injected = true;
            // Fails with ClassCastException if the component does not implement GuildPageLoader.
            GuildPageLoader loader = (GuildPageLoader) holder2.generatedComponent();
            GuildSqaureActivity activity = (GuildSqaureActivity) holder2;
            loader.inject();
        }
    }
}
