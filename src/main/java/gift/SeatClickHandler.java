/*
 * When invoked, opens the text input with the stored seat's user name and the argument 2. The
 * SeatBean passed in is only checked for null; the seat captured at construction is used instead.
 */
package gift;

import com.star.cosmo.room.bean.SeatBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SeatClickHandler extends Lambda<Unit> implements Function1<SeatBean, Unit> {

    public final SeatBean seat;

    public SeatClickHandler(SeatBean seat) {
        super(1);
        this.seat = seat;
    }

    @Override
    public final Unit invoke(SeatBean obj) {
        SeatBean it = (SeatBean) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        InputPanelLauncher.openInput(String.valueOf(this.seat.getUserName()), 2);
        return Unit.INSTANCE;
    }
}
