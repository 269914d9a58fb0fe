/*
 * A View callback that does nothing, for callers that need a non-null click or view action.
 */
package app.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpViewAction extends Lambda implements Function1 {
    /**
     * One shared instance suffices because the lambda holds no state.
     */
    public static final NoOpViewAction INSTANCE = new NoOpViewAction();

    public NoOpViewAction() {
        super(1);
    }

    /**
     * Casts the argument to View, so any other type throws, and always returns Unit.
     */
    public final Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
    }
}
