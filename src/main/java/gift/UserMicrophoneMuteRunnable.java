package gift;

import com.star.cosmo.room.bean.SeatBean;

import java.util.List;

/**
 * Marks the seat of a user who muted or unmuted his microphone, and reports the change to the
 * room screen; the big-head seat and the seat list are both checked.
 */
public final class UserMicrophoneMuteRunnable implements Runnable {
    public final RoomManager roomManager;
    public final String userId;
    public final boolean mute;

    public UserMicrophoneMuteRunnable(RoomManager roomManager, String userId, boolean mute) {
        this.roomManager = roomManager;
        this.userId = userId;
        this.mute = mute;
    }

    @Override
    public void run() {
        RoomManager manager = this.roomManager;
        if (userId == null) {
            return;
        }
        SeatBean bigHead = manager.bigHeadSeat;
        if (userId.equals(bigHead.getUserId())) {
            bigHead.setUserMute(mute);
            RoomCallback callback = manager.listener;
            if (callback != null) {
                callback.onBigHeadUpdate(bigHead);
            }
            return;
        }
        List<SeatBean> seats = manager.seatList;
        boolean changed = false;
        for (SeatBean seat : seats) {
            if (userId.equals(seat.getUserId())) {
                seat.setUserMute(mute);
                changed = true;
            }
        }
        RoomCallback callback = manager.listener;
        if (changed && callback != null) {
            callback.onSeatListUpdate(seats);
        }
    }
}
