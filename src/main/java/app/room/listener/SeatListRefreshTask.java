/*
 * Same empty-list fallback as SeatListLoadTask, for any RoomBaseFragment. If the adapter has no
 * items, it logs and asks the voice room for the seat list of the current room id with a new
 * SeatInfoCallback.
 */
package app.room.listener;

import com.tencent.cos.xml.model.ci.audit.SeatInfoCallback;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

public final class SeatListRefreshTask implements Runnable {
    public final RoomBaseFragment fragment;

    public SeatListRefreshTask(RoomBaseFragment roomBaseFragment) {
        fragment = roomBaseFragment;
    }

    @Override
    public final void run() {
        if (fragment.seatAdapter.getItemCount() <= 0) {
            LogUtils.e("seat list is empty");
            fragment.getTrtcVoiceRoom().getSeatInfoList(String.valueOf(fragment.getRoomId()), new SeatInfoCallback());
        }
    }
}
