/*
 * Fetches the seat list from the voice-room SDK for the fragment's room, but only when the seat
 * adapter currently holds no items.
 */
package app.room.listener;

import com.tencent.cos.xml.model.ci.audit.SeatInfoCallback;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

public final class LoadSeatListRunnable implements Runnable {
    public final PaipaiRoomFragment fragment;

    public LoadSeatListRunnable(PaipaiRoomFragment roomFragment) {
        this.fragment = roomFragment;
    }

    @Override
    public final void run() {
        PaipaiRoomFragment fragment = this.fragment;
        if (fragment.seatAdapter.getItemCount() <= 0) {
            LogUtils.e("seat list is empty");
            // The room id is passed as a decimal string; for example, 1024 becomes "1024".
            fragment.getTrtcVoiceRoom().getSeatInfoList(String.valueOf(fragment.getRoomId()), new SeatInfoCallback());
        }
    }
}
