/*
 * Config-dialog callback set as onModeSelected. It unboxes its argument, which must be a Number,
 * and passes the room view model, the current room id and that int to
 * RoomBaseViewModel.sendSignal.
 */
package app.room.listener;

import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeatKickCallback extends Lambda implements Function1 {
    public final AudienceRoomFragment fragment;

    public SeatKickCallback(AudienceRoomFragment audienceRoomFragment) {
        super(1);
        fragment = audienceRoomFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        int intValue = ((Number) p1).intValue();
        AudienceRoomFragment audienceRoomFragment = fragment;
        RoomBaseViewModel.sendSignal(audienceRoomFragment.getRoomViewModel(), audienceRoomFragment.getRoomId(), intValue);
        return Unit.INSTANCE;
    }
}
