/*
 * Callback that checks the string it receives for null and otherwise ignores it, then asks the
 * voice room fragment's view model to destroy the room.
 */
package app.room.listener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ChatTextHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final VoiceRoomFragment voiceRoom;

    public ChatTextHandler(VoiceRoomFragment voiceRoomFragment) {
        super(1);
        this.voiceRoom = voiceRoomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.voiceRoom.getViewModel().destroyRoom();
        return Unit.INSTANCE;
    }
}
