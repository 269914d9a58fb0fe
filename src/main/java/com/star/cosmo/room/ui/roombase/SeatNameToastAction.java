/*
 * Callback that shows a toast with the user name of the seat captured when it was built. The seat
 * passed to invoke is only null-checked.
 */
package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.room.bean.SeatBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import manager.ToastHelper;

public final class SeatNameToastAction extends Lambda implements Function1 {
    public final SeatBean seat;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SeatBean) obj, "it");
        // A null name shows as the text "null".
        ToastHelper.show(String.valueOf(seat.getUserName()), 2);
        return Unit.INSTANCE;
    }

    public SeatNameToastAction(SeatBean seatBean) {
        super(1);
        this.seat = seatBean;
    }
}
