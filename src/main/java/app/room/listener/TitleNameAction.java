/*
 * Callback set as the room settings dialog's onNameSelected. For any non-null string it asks the
 * VoiceRoomFragment2's view model to destroy the room, whatever the string holds.
 */
package app.room.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleNameAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final VoiceRoomFragment2 fragment;

    public TitleNameAction(VoiceRoomFragment2 voiceRoomFragment2) {
        super(1);
        this.fragment = voiceRoomFragment2;
    }

    @Override
    public Unit invoke(String str) {
        String roomName = str;
        // A null string throws here, before destroyRoom is reached.
        Intrinsics.checkNotNullParameter(roomName, "");
        this.fragment.getViewModel().destroyRoom();
        return Unit.INSTANCE;
    }
}
