/*
 * Runs one of two actions chosen by kind. For any nonzero kind it pushes a RoomManager's big-head
 * seat and then its seat list to the manager's listener, skipping whichever call finds no
 * listener, and then logs.
 */
package androidx.room;

import android.util.Log;

import java.util.Collections;

import gift.RoomCallback;
import gift.RoomManager;
import kotlin.jvm.internal.Intrinsics;

public final class t_2 implements Runnable {
    public final int b;
    public final Object c;

    /**
     * The owner has to match the kind: a w_2 for 0, a RoomManager for any other value.
     */
    public t_2(Object owner, int kind) {
        this.b = kind;
        this.c = owner;
    }

    @Override
    public final void run() {
        int kind = this.b;
        Object owner = this.c;
        switch (kind) {
            case 0:
                w_2 target = (w_2) owner;
                target.getClass();
                Collections.emptyList();
                throw null;
            default:
                RoomManager manager = (RoomManager) owner;
                // Throws a NullPointerException that names "this$0" if the manager is null.
                Intrinsics.checkNotNullParameter(manager, "this$0");
                RoomCallback listener = manager.listener;
                if (listener != null) {
                    listener.onBigHeadUpdate(manager.bigHeadSeat);
                }
                // The listener is read again here, so if onBigHeadUpdate clears it, the seat-list
                // update is skipped.
                RoomCallback currentListener = manager.listener;
                if (currentListener != null) {
                    currentListener.onSeatListUpdate(manager.seatList);
                }
                Log.i("oooooo", "tryEnterRoom");
                break;
        }
    }
}
