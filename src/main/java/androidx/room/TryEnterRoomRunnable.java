package androidx.room;

import android.util.Log;

import gift.RoomCallback;
import gift.RoomManager;

/**
 * Runs when the user opens the room he is already in: the room screen is new, so it gets the
 * big-head seat and then the seat list again.
 */
public final class TryEnterRoomRunnable implements Runnable {
    public final RoomManager manager;
    public final int kind;

    public TryEnterRoomRunnable(RoomManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        RoomCallback listener = manager.listener;
        if (listener != null) {
            listener.onBigHeadUpdate(manager.bigHeadSeat);
        }
        RoomCallback current = manager.listener;
        if (current != null) {
            current.onSeatListUpdate(manager.seatList);
        }
        Log.i("RoomManager", "tryEnterRoom");
    }
}
