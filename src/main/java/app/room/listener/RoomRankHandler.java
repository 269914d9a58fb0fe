/*
 * Callback that, for any integer value it receives, makes the voice room fragment leave the room.
 */
package app.room.listener;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RoomRankHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    public final VoiceRoomFragment voiceRoom;

    public RoomRankHandler(VoiceRoomFragment voiceRoomFragment) {
        super(1);
        this.voiceRoom = voiceRoomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.voiceRoom.leaveRoom();
        return Unit.INSTANCE;
    }
}
