/*
 * Callback set as the settings dialog's onSeatChanged. Whatever value it receives, it makes the
 * VoiceRoomFragment2 leave the room page.
 */
package app.room.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleRefreshAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final VoiceRoomFragment2 fragment;

    public TitleRefreshAction(VoiceRoomFragment2 voiceRoomFragment2) {
        super(1);
        this.fragment = voiceRoomFragment2;
    }

    @Override
    public Unit invoke(Integer num) {
        // Unboxing still throws on null before the page is left.
        int refresh = num.intValue();
        this.fragment.leaveRoomPage();
        return Unit.INSTANCE;
    }
}
