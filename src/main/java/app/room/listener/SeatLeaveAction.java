/*
 * Callback that, for any non-null seat it receives, opens the input panel with the user name of
 * the seat captured at construction, not the seat passed in. String.valueOf turns a null user name
 * into the text "null".
 */
package app.room.listener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.star.cosmo.room.bean.SeatBean;

import gift.InputPanelLauncher;
import kotlin.Unit;

public final class SeatLeaveAction extends Lambda implements kotlin.jvm.functions.Function1 {

    public final SeatBean seat;

    public SeatLeaveAction(SeatBean seatBean) {
        super(1);
        this.seat = seatBean;
    }

    @Override
    public final Object invoke(Object obj) {
        SeatBean seatBean = (SeatBean) obj;
        Intrinsics.checkNotNullParameter(seatBean, "it");
        InputPanelLauncher.openPanel(String.valueOf(this.seat.getUserName()), false);
        return Unit.INSTANCE;
    }
}
