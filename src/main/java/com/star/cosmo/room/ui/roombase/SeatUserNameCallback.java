/*
 * Passes the user name of the seat given at construction to InputPanelLauncher's input call, with
 * 2 as the second argument. The SeatBean received at invoke time is only null-checked. A null user
 * name becomes the text "null" through String.valueOf.
 */
package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.room.bean.SeatBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import gift.InputPanelLauncher;

public final class SeatUserNameCallback extends Lambda implements Function1 {
    public final SeatBean seatBean;

    public SeatUserNameCallback(SeatBean seatBean) {
        super(1);
        this.seatBean = seatBean;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SeatBean) obj, "it");
        InputPanelLauncher.showInput$default(String.valueOf(this.seatBean.getUserName()), 2);
        return Unit.INSTANCE;
    }
}
