package app.room.listener;

import app.util.collections.KotlinIntrinsics;
import app.util.collections.KotlinLambda;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import functions.Function1;
import runtime.Unit;

public final class ExitRoomOnResult extends KotlinLambda implements Function1 {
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
        KotlinIntrinsics.checkNotNullParameter(str, "");
        if (str.length() > 0) {
            PaipaiRoomFragment paipaiRoomFragment = this.roomFragment;
            paipaiRoomFragment.getTrtcVoiceRoom().exitRoom(new ExitRoomCallback2(paipaiRoomFragment, this.roomId, str));
        }
        return Unit.INSTANCE;
    }
}
