/*
 * Callback that maps a command string to a room action: leave_seat asks the TRTC voice room to
 * leave the seat with a LeaveSeatCallback, open_mic toggles the microphone through RoomManager,
 * and any other string does nothing.
 */
package app.room.listener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.star.cosmo.room.ui.roombase.RoomFragment;
import gift.RoomManager;
import kotlin.Unit;

public final class RoomCommandHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final RoomFragment room;

    public RoomCommandHandler(RoomFragment roomFragment, int i) {
        super(1);
        this.room = roomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "str");
        // Both checks use exact string equality, so a difference in case or spacing matches
        // neither command.
        if (Intrinsics.areEqual(str, "leave_seat")) {
            int emptyInt = RoomFragment.EMPTY_INT;
            RoomFragment roomFragment = this.room;
            roomFragment.getTrtcVoiceRoom().leaveSeat(new callback.LeaveSeatCallback());
        }
        if (Intrinsics.areEqual(str, "open_mic")) {
            RoomManager.holder.getInstance().toggleMicrophone();
        }
        return Unit.INSTANCE;
    }
}
