/*
 * Receives the string result of entering another room. A non-empty string starts an exit from the
 * current voice room and passes the target room id and the string to ExitRoomCallback3; an empty
 * string does nothing.
 */
package app.room.listener;

import com.star.cosmo.room.ui.roombase.RoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BaseSeatJoinCallback extends Lambda implements Function1 {
    public final RoomFragment fragment;
    /**
     * Holds the target room id given by BaseNavigationHandler and is forwarded as
     * ExitRoomCallback3's roomId.
     */
    public final int seatIndex;

    public BaseSeatJoinCallback(RoomFragment roomFragment, int i) {
        super(1);
        fragment = roomFragment;
        seatIndex = i;
    }

    @Override
    public final Object invoke(Object p1) {
        String s = (String) p1;
        if (s.length() > 0) {
            fragment.getTrtcVoiceRoom().exitRoom(new ExitRoomCallback3(fragment, seatIndex, s));
        }
        return Unit.INSTANCE;
    }
}
