package mine;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answer of the room-entry check for the user's own room: a non-empty answer means the room may
 * be entered, so the voice room opens; an empty one (already explained by a toast) does nothing.
 */
public final class EnterRoomCallback implements Function1<String, Unit> {
    private final int roomId;

    public EnterRoomCallback(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public Unit invoke(String answer) {
        if (answer != null && !answer.isEmpty()) {
            ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", roomId).navigation();
        }
        return Unit.INSTANCE;
    }
}
