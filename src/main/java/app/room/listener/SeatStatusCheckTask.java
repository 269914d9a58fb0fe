package app.room.listener;

import gift.RoomManager;

public final class SeatStatusCheckTask implements Runnable {
    public SeatStatusCheckTask() {
    }

    @Override
    public final void run() {
        int default_flag = VoiceRoomFragment2.DEFAULT_FLAG;
        if (RoomManager.holder.getInstance().isSelfOnSeat()) {
            com.blankj.utilcode.util.c_2.a("userOnSeat");
            RoomManager.holder.getInstance().onUserOnSeat();
        }
    }
}
