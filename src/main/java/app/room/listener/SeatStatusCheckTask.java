/*
 * Delayed task that does nothing unless RoomManager reports the current user is already seated. In
 * that case it logs and calls RoomManager's onUserOnSeat. It holds no reference to any fragment.
 */
package app.room.listener;

import gift.RoomManager;
import com.blankj.utilcode.util.LogUtils;

public final class SeatStatusCheckTask implements Runnable {
    public SeatStatusCheckTask() {
    }

    @Override
    public final void run() {
        int default_flag = VoiceRoomFragment2.DEFAULT_FLAG;
        if (RoomManager.holder.getInstance().isSelfOnSeat()) {
            LogUtils.d("userOnSeat");
            RoomManager.holder.getInstance().onUserOnSeat();
        }
    }
}
