/*
 * Shared click callback that accepts a view and only returns Unit. INSTANCE is the one instance
 * meant for reuse.
 */
package app.square;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpClickHandler extends Lambda implements Function1 {
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    public NoOpClickHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // A null view still throws here, even though nothing else happens.
        Intrinsics.checkNotNullParameter((View) p1, "it");
        return Unit.INSTANCE;
    }
}
