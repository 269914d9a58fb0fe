package app.room.listener;

import com.blankj.utilcode.util.LogUtils;

import gift.RoomManager;

/**
 * Runs shortly after the audience room screen has entered the voice room: a user who is not on a
 * seat yet takes the host seat (seat 0), like the other room screens do on entering.
 */
public final class AudienceHoldSeatTask implements Runnable {
    public final AudienceRoomFragment fragment;

    public AudienceHoldSeatTask(AudienceRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!RoomManager.holder.getInstance().isSelfOnSeat()) {
            LogUtils.d("progressHoldSeat");
            // The voice room reports the seat change to every client, which updates the seat list.
            fragment.getTrtcVoiceRoom().enterSeat(0, (code, msg) -> LogUtils.d("enterSeat", code, msg));
        }
    }
}
