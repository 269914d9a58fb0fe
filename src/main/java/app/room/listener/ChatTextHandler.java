package app.room.listener;

import app.util.collections.KotlinIntrinsics;
import app.util.collections.KotlinLambda;

import lang.Unit;

/**
 * Config dialog callback that destroys the room; the received text is only null-checked.
 */
public final class ChatTextHandler extends KotlinLambda implements functions.Function1 {

    public final VoiceRoomFragment voiceRoom;

    public ChatTextHandler(VoiceRoomFragment voiceRoomFragment) {
        super(1);
        this.voiceRoom = voiceRoomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws here before the room is destroyed.
        KotlinIntrinsics.checkNotNullParameter(str, "it");
        this.voiceRoom.getViewModel().destroyRoom();
        return Unit.INSTANCE;
    }
}
