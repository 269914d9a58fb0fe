/*
 * The settings dialog's onModeSelected hook. It reads its argument as an int mode and sends it,
 * together with the room id, through RoomBaseViewModel.sendSignal; an argument that is not a
 * number fails the cast.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateSeatCallback extends Lambda implements Function1 {
    public final RoomFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        int mode = ((Number) obj).intValue();
        RoomFragment roomFragment = this.fragment;
        RoomBaseViewModel.sendSignal(roomFragment.getRoomViewModel(), roomFragment.getRoomId(), mode);
        return Unit.INSTANCE;
    }

    public UpdateSeatCallback(RoomFragment roomFragment) {
        super(1);
        this.fragment = roomFragment;
    }
}
