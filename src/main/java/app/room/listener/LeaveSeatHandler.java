package app.room.listener;

import app.util.collections.KotlinIntrinsics;
import app.util.collections.KotlinLambda;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import functions.Function1;
import gift.RoomManager;
import runtime.Unit;
import seat.LeaveSeatCallback;

public final class LeaveSeatHandler extends KotlinLambda implements Function1 {
    public final PaipaiRoomFragment roomFragment;

    public LeaveSeatHandler(PaipaiRoomFragment roomFragment) {
        super(1);
        this.roomFragment = roomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        KotlinIntrinsics.checkNotNullParameter(str, "");
        if (KotlinIntrinsics.areEqual(str, "")) {
            RoomManager.Companion.getInstance().toggleMicrophone();
        }
        if (KotlinIntrinsics.areEqual(str, "leave_seat")) {
            this.roomFragment.getTrtcVoiceRoom().leaveSeat(new LeaveSeatCallback());
        }
        return Unit.INSTANCE;
    }
}
