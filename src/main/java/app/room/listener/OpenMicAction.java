/*
 * Provides a singleton string callback that toggles the room microphone through the RoomManager
 * singleton only for the exact string "open_mic".
 */
package app.room.listener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import gift.RoomManager;
import kotlin.Unit;

public final class OpenMicAction extends Lambda implements Function1 {

    public static final OpenMicAction INSTANCE = new OpenMicAction();

    public OpenMicAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // The match is exact and case-sensitive, and any other non-null string is ignored.
        if (Intrinsics.areEqual(str, "open_mic")) {
            RoomManager.Companion.getInstance().toggleMicrophone();
        }
        return Unit.INSTANCE;
    }
}
