/*
 * Admin config dialog handler for onModeSelected: it passes the chosen integer, together with the
 * fragment's room id, to RoomBaseViewModel.sendSignal.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetSeatCountCallback extends Lambda implements Function1 {
    public final PaipaiRoomFragment fragment;

    public SetSeatCountCallback(PaipaiRoomFragment frag) {
        super(1);
        this.fragment = frag;
    }

    @Override
    public final Object invoke(Object object) {
        int seatCount = ((Number) object).intValue();
        PaipaiRoomFragment frag = fragment;
        // getRoomId reads the cached extraRoomId argument, which is 0 when the fragment had no
        // arguments.
        RoomBaseViewModel.sendSignal(frag.getViewModel(), frag.getRoomId(), seatCount);
        return Unit.INSTANCE;
    }
}
