/*
 * Delayed task posted after the voice room is created. If RoomManager reports that the current
 * user is not yet on a seat, it logs this and asks the fragment to enter seat 0.
 */
package app.room.listener;

import gift.RoomManager;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;

public final class HoldSeatTimeoutTask implements Runnable {
    public final VoiceRoomFragment2 fragment;

    public HoldSeatTimeoutTask(VoiceRoomFragment2 voiceRoomFragment2) {
        this.fragment = voiceRoomFragment2;
    }

    @Override
    public final void run() {
        int default_flag = VoiceRoomFragment2.DEFAULT_FLAG;
        VoiceRoomFragment2 voiceRoomFragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(voiceRoomFragment2, "");
        // A user who is already seated is left where they are.
        if (!RoomManager.holder.getInstance().isSelfOnSeat()) {
            LogUtils.d("progressHoldSeat");
            voiceRoomFragment2.enterSeat2(0);
        }
    }
}
