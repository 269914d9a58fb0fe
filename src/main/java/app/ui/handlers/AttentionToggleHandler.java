/*
 * On a view click, reads the attention flag from the activity's user center data and calls
 * toggleAttention when it is set, otherwise submitAttention.
 */
package app.ui.handlers;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.star.cosmo.main.user.PersonalHomePageActivity;

public final class AttentionToggleHandler extends Lambda implements Function1 {

    public AttentionToggleHandler(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object v) {
        View it = (View)v;
        Intrinsics.checkNotNullParameter(it, "it");
        int i = PersonalHomePageActivity.NO_ID;

        // The flag is read at click time, so each click acts on the activity's current data, not
        // on the state when the handler was built.
        if (activity.getUserCenterData().isAttention()) {
            activity.toggleAttention();
            return Unit.INSTANCE;
        }

        // Reached only when isAttention returned false.
        activity.submitAttention();

        return Unit.INSTANCE;
    }

    public final PersonalHomePageActivity activity;
}
