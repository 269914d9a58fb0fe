/*
 * Click callback for the comment screen that hands a view click to the activity's back handling
 * and returns Unit, as a Kotlin one-argument function.
 */
package app.square;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.star.cosmo.square.ui.CommentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentBackClickHandler extends Lambda implements Function1 {

    public final CommentActivity activity;

    public CommentBackClickHandler(CommentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast and the null check throw on a null view before the back action runs.
        Intrinsics.checkNotNullParameter((View) p1, "it");
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
