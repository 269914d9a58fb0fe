package app.room.listener;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on a middle float-screen banner of a room screen, with the banner's room id: takes the user
 * to that room (see {@link RoomJumper}).
 */
public final class FloatRoomJumpAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Fragment fragment;
    public final int currentRoomId;

    public FloatRoomJumpAction(Fragment fragment, int currentRoomId) {
        super(1);
        this.fragment = fragment;
        this.currentRoomId = currentRoomId;
    }

    @Override
    public Unit invoke(Integer roomId) {
        if (roomId != null) {
            RoomJumper.jump(fragment, currentRoomId, roomId.intValue());
        }
        return Unit.INSTANCE;
    }
}
