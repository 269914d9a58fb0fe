package app.room.listener;

import androidx.recyclerview.widget.g_2;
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
            fragment.getTrtcVoiceRoom().getSeatInfoList(String.valueOf(fragment.getRoomId()), new g_2());
        }
    }
}
