/*
 * Receives the string result of entering another room from NavigationHandler. A non-empty string
 * exits the current voice room and hands the target room id and the string to
 * GuestExitRoomCallback; an empty string does nothing.
 */
package app.room.listener;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeatJoinCallback extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;
    /**
     * Holds the target room id passed by NavigationHandler, not a seat position.
     */
    public final int seatIndex;

    public SeatJoinCallback(RoomBaseFragment roomBaseFragment, int i) {
        super(1);
        fragment = roomBaseFragment;
        seatIndex = i;
    }

    @Override
    public final Object invoke(Object p1) {
        String s = (String) p1;
        if (s.length() > 0) {
            fragment.getTrtcVoiceRoom().exitRoom(new GuestExitRoomCallback(fragment, seatIndex, s));
        }
        return Unit.INSTANCE;
    }
}
