/*
 * Asks the RoomManager singleton whether the current user is on a seat. If so, it logs this and
 * calls onUserOnSeat(); otherwise it does nothing.
 */
package app.room.listener;

import com.blankj.utilcode.util.LogUtils;

import gift.RoomManager;

public final class UserSeatCheckTask implements Runnable {
    public UserSeatCheckTask() {
    }

    @Override
    public final void run() {
        if (RoomManager.holder.getInstance().isSelfOnSeat()) {
            LogUtils.d("userOnSeat");
            RoomManager.holder.getInstance().onUserOnSeat();
        }
    }
}
