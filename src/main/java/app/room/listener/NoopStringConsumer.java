/*
 * Provides a singleton string callback that does nothing with its argument beyond casting it to
 * String and rejecting null, then returns Unit.
 */
package app.room.listener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoopStringConsumer extends Lambda implements Function1 {

    public static final NoopStringConsumer INSTANCE = new NoopStringConsumer();

    public NoopStringConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
