/*
 * Runnable that checks, when it runs, whether the current user is on a seat and, if so, logs this
 * and calls onUserOnSeat on RoomManager.
 */
package app.room.listener;

import gift.RoomManager;
import com.blankj.utilcode.util.LogUtils;

public final class SeatStatusChecker implements Runnable {

    @Override
    public final void run() {
        int defaultValue = VoiceRoomFragment.defaultValue;
        if (RoomManager.holder.getInstance().isSelfOnSeat()) {
            LogUtils.d("userOnSeat");
            RoomManager.holder.getInstance().onUserOnSeat();
        }
    }
}
