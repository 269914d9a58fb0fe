/*
 * Turns a click on any view it is attached to into the held guild activity's back handling, so a
 * button acts like the system back key.
 */
package app.guild;

import android.view.View;

import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final MyGuildActivity activity;

    public BackClickListener(MyGuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        this.activity.onBackPressed();
    }
}
