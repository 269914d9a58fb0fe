/*
 * Stateless callback that accepts any single argument and does nothing. RoomFragment passes the
 * shared INSTANCE as the completion callback of its entry animation and banner tasks.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringCallback extends Lambda implements Function1 {
    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    public NoOpStringCallback() {
        super(1);
    }
}
