package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sends the int the config dialog picked (the seat count) for this room as a signal through the view model.
 */
public final class TitleRankCallback extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;

    public TitleRankCallback(RoomBaseFragment roomBaseFragment) {
        super(1);
        this.fragment = roomBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        RoomBaseFragment roomBaseFragment = this.fragment;
        RoomBaseViewModel.sendSignal(roomBaseFragment.getViewModel(), roomBaseFragment.getRoomId(), intValue);
        return Unit.INSTANCE;
    }
}
