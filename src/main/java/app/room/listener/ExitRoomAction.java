/*
 * Function callback that, given a non-empty room id string, asks the fragment's TRTC voice room to
 * exit and hands the fragment, the stored seat index and room type, and that id to a
 * JoinRoomCallback that runs once the exit completes.
 */
package app.room.listener;

import com.star.cosmo.room.ui.roombase.RoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitRoomAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final RoomFragment fragment;
    public final int roomType;
    public final int seatIndex;

    public ExitRoomAction(RoomFragment roomFragment, int seatIndex, int roomType) {
        super(1);
        this.fragment = roomFragment;
        this.seatIndex = seatIndex;
        this.roomType = roomType;
    }

    @Override
    public Unit invoke(String str) {
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "");
        // An empty id does nothing: no exit is requested and Unit is returned straight away.
        if (str2.length() > 0) {
            RoomFragment roomFragment = this.fragment;
            roomFragment.getTrtcVoiceRoom().exitRoom(new JoinRoomCallback(roomFragment, seatIndex, roomType, str2));
        }
        return Unit.INSTANCE;
    }
}
