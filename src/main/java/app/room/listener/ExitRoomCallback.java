/*
 * Kotlin-style one-argument function. Given a non-empty string, it asks the fragment's voice room
 * to exit and passes the fragment, both indices and that string to a RoomActionCallback.
 */
package app.room.listener;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 离开房间回调
 */
public final class ExitRoomCallback extends Lambda implements Function1 {
    public final PaipaiRoomFragment fragment;
    public final int fromIndex;
    public final int toIndex;

    public ExitRoomCallback(PaipaiRoomFragment fragment, int fromIndex, int toIndex) {
        super(1);
        this.fragment = fragment;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(str2, "it2");
        // An empty string skips the exit entirely, and the function still returns Unit.
        if (str2.length() > 0) {
            fragment.getTrtcVoiceRoom().exitRoom(new RoomActionCallback(fragment, fromIndex, toIndex, str2));
        }
        return Unit.INSTANCE;
    }
}
