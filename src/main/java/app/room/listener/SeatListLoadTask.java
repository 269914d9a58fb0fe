/*
 * Fallback fetch for an empty seat list. When run, if the RoomFragment's seat adapter has no
 * items, it logs an error and requests the seat list for the current room id, as a string, with a
 * new SeatInfoCallback. A non-empty list requests nothing.
 */
package app.room.listener;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import com.tencent.cos.xml.model.ci.audit.SeatInfoCallback;

public final class SeatListLoadTask implements Runnable {
    public final RoomFragment fragment;

    public SeatListLoadTask(RoomFragment roomFragment) {
        fragment = roomFragment;
    }

    @Override
    public final void run() {
        if (fragment.seatAdapter.getItemCount() <= 0) {
            LogUtils.e("seat list is empty");
            fragment.getTrtcVoiceRoom().getSeatInfoList(String.valueOf(fragment.getRoomId()), new SeatInfoCallback());
        }
    }
}
