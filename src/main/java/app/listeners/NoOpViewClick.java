/*
 * Shared singleton click function that only checks its argument is a non-null View and returns
 * Unit. A null argument throws; nothing else happens.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class NoOpViewClick extends Lambda implements Function1 {
    public static final NoOpViewClick INSTANCE = new NoOpViewClick();

    public NoOpViewClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(((View) obj), "it");
        return Unit.INSTANCE;
    }
}
