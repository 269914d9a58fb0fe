package app.room.listener;

import gift.RoomManager;

/**
 * Runs after a delay and re-announces seat state if the current user is already on a seat.
 */
public final class SeatStatusChecker implements Runnable {

    @Override
    public final void run() {
        int defaultValue = VoiceRoomFragment.defaultValue;
        if (RoomManager.holder.getInstance().isSelfOnSeat()) {
            com.blankj.utilcode.util.c_2.a("userOnSeat");
            RoomManager.holder.getInstance().onUserOnSeat();
        }
    }
}
