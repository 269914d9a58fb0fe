/*
 * Result callback for a room switch: given a non-empty string, it asks the voice-room SDK to leave
 * and passes the target room id and that string to ExitRoomCallback2, which stores them as the
 * fragment's pending entry.
 */
package app.room.listener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ExitRoomOnResult extends Lambda implements Function1 {
    public final PaipaiRoomFragment roomFragment;
    public final int roomId;

    public ExitRoomOnResult(PaipaiRoomFragment paipaiRoomFragment, int i) {
        super(1);
        this.roomFragment = paipaiRoomFragment;
        this.roomId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "");
        // A zero-length result stops here, so the SDK is never asked to exit.
        if (str.length() > 0) {
            PaipaiRoomFragment paipaiRoomFragment = this.roomFragment;
            paipaiRoomFragment.getTrtcVoiceRoom().exitRoom(new ExitRoomCallback2(paipaiRoomFragment, this.roomId, str));
        }
        return Unit.INSTANCE;
    }
}
