package androidx.activity;

import gift.RoomCallback;
import gift.RoomManager;

/**
 * Runs shortly after someone entered the room: the room screen gets the big-head seat and the
 * seat list again, with the profiles looked up in the meantime.
 */
public final class AudienceEnterRunnable implements Runnable {
    public final RoomManager manager;
    public final int kind;

    public AudienceEnterRunnable(RoomManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        RoomCallback listener = manager.listener;
        if (listener != null) {
            listener.onBigHeadUpdate(manager.bigHeadSeat);
            listener.onSeatListUpdate(manager.seatList);
        }
    }
}
