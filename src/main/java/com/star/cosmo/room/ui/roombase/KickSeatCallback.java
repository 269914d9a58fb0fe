/*
 * SeatManagerDialog callback: it passes the name of the seat captured at construction, as a
 * String, to InputPanelLauncher.showInput$default together with 2.
 */
package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.room.bean.SeatBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import gift.InputPanelLauncher;

public final class KickSeatCallback extends Lambda implements Function1 {
    public final SeatBean seat;

    public KickSeatCallback(SeatBean bean) {
        super(1);
        this.seat = bean;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((SeatBean) object, "it");
        // The seat captured at construction is used, not the argument. String.valueOf turns a null
        // user name into the text "null".
        InputPanelLauncher.showInput$default(String.valueOf(seat.getUserName()), 2);
        return Unit.INSTANCE;
    }
}
