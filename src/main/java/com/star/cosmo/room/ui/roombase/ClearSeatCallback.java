/*
 * Callback that ignores its argument and asks the room view model to destroy the room.
 * RoomFragment installs it as the onNameSelected hook of the room settings dialog that only admins
 * see.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearSeatCallback extends Lambda implements Function1 {
    public final RoomFragment fragment;

    @Override
    public final Object invoke(Object o) {
        this.fragment.getRoomViewModel().destroyRoom();
        return Unit.INSTANCE;
    }

    public ClearSeatCallback(RoomFragment roomFragment) {
        super(1);
        this.fragment = roomFragment;
    }
}
