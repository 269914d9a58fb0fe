/*
 * Callback for the settings dialog's onSeatChanged hook. It casts its argument to a number and
 * discards it, then leaves the room through RoomFragment.exitApp, which shows the floating view
 * and finishes the activity.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExitRoomCallback extends Lambda implements Function1 {
    public final RoomFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.fragment.exitApp();
        return Unit.INSTANCE;
    }

    public ExitRoomCallback(RoomFragment roomFragment) {
        super(1);
        this.fragment = roomFragment;
    }
}
