/*
 * Callback that ignores its argument and makes the room view model reload the seat application
 * list. RoomFragment passes it to the dialog that the bottom bar's emoji action opens.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatRefreshCallback extends Lambda implements Function1 {
    public final RoomFragment fragment;

    @Override
    public final Object invoke(Object i) {
        fragment.getRoomViewModel().getApplySeatList();
        return Unit.INSTANCE;
    }

    public ChatRefreshCallback(RoomFragment fragment) {
        // super(1) records an arity of one for Kotlin's function machinery.
        super(1);
        this.fragment = fragment;
    }
}
