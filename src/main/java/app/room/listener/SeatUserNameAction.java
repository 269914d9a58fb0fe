/*
 * Callback that opens the text input panel prefilled with the user name of the SeatBean captured
 * at construction. The SeatBean passed to invoke is only null-checked, so the captured bean
 * decides the text.
 */
package app.room.listener;

import com.star.cosmo.room.bean.SeatBean;

import gift.InputPanelLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeatUserNameAction extends Lambda<Unit> implements Function1<SeatBean, Unit> {
    public final SeatBean bean;

    public SeatUserNameAction(SeatBean seatBean) {
        super(1);
        this.bean = seatBean;
    }

    @Override
    public Unit invoke(SeatBean seatBean) {
        Intrinsics.checkNotNullParameter(seatBean, "");
        // String.valueOf turns a null name into the text "null" rather than throwing.
        InputPanelLauncher.openInput(String.valueOf(this.bean.getUserName()), 2);
        return Unit.INSTANCE;
    }
}
