/*
 * Reacts to fixed command strings sent to a PaipaiRoomFragment. "leave_seat" makes the TRTC voice
 * room leave the seat with a LeaveSeatCallback, and one other literal toggles the microphone
 * through RoomManager. Any other string does nothing.
 */
package app.room.listener;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import callback.LeaveSeatCallback;
import gift.RoomManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeatCommandHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final PaipaiRoomFragment fragment;

    public SeatCommandHandler(PaipaiRoomFragment paipaiRoomFragment, int dummy) {
        super(1);
        this.fragment = paipaiRoomFragment;
    }

    @Override
    public Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        if (Intrinsics.areEqual(str, "leave_seat")) {
            this.fragment.getTrtcVoiceRoom().leaveSeat(new LeaveSeatCallback());
        }
        // The two checks are separate ifs, but no string equals both literals, so at most one
        // action runs per call.
        if (Intrinsics.areEqual(str, "")) {
            RoomManager.holder.getInstance().toggleMicrophone();
        }
        return Unit.INSTANCE;
    }
}
