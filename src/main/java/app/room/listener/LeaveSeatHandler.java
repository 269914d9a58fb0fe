/*
 * Reacts to a string action for the Paipai room screen. One matching value toggles the microphone
 * through RoomManager, and "leave_seat" asks the voice-room SDK to leave the current seat.
 */
package app.room.listener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import kotlin.jvm.functions.Function1;
import gift.RoomManager;
import kotlin.Unit;
import callback.LeaveSeatCallback;

public final class LeaveSeatHandler extends Lambda implements Function1 {
    public final PaipaiRoomFragment roomFragment;

    public LeaveSeatHandler(PaipaiRoomFragment roomFragment) {
        super(1);
        this.roomFragment = roomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "");
        // The two checks are independent ifs, so any other value does nothing.
        if (Intrinsics.areEqual(str, "")) {
            RoomManager.Companion.getInstance().toggleMicrophone();
        }
        if (Intrinsics.areEqual(str, "leave_seat")) {
            this.roomFragment.getTrtcVoiceRoom().leaveSeat(new LeaveSeatCallback());
        }
        return Unit.INSTANCE;
    }
}
