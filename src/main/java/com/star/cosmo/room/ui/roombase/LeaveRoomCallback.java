/*
 * Admin config dialog handler for onSeatChanged: whatever integer arrives, it calls leaveRoomPage,
 * which installs the float-view lifecycle and finishes the activity.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LeaveRoomCallback extends Lambda implements Function1 {
    public final PaipaiRoomFragment fragment;

    public LeaveRoomCallback(PaipaiRoomFragment frag) {
        super(1);
        this.fragment = frag;
    }

    @Override
    public final Object invoke(Object object) {
        ((Number) object).intValue();
        this.fragment.leaveRoomPage();
        return Unit.INSTANCE;
    }
}
