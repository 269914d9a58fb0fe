/*
 * Completion callback for leaving the current TRTC voice room before moving to another one.
 * Whatever the exit reports, it logs the code and message and tells the room view model to exit
 * the stored seat index. It then records the target room type and id in the fragment's pendingRoom
 * pair and finishes the host activity.
 */
package app.room.listener;

import android.app.Activity;

import com.star.cosmo.room.ui.roombase.RoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;

public final class JoinRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomFragment fragment;
    public final int roomType;
    public final int seatIndex;
    public final String roomId;

    public JoinRoomCallback(RoomFragment roomFragment, int seatIndex, int roomType, String roomId) {
        this.fragment = roomFragment;
        this.seatIndex = seatIndex;
        this.roomType = roomType;
        this.roomId = roomId;
    }

    @Override
    public final void onCallback(int code, String message) {
        RoomFragment roomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(roomFragment, "");
        String roomId = this.roomId;
        Intrinsics.checkNotNullParameter(roomId, "");
        // The code is only logged, so success and failure take the same path.
        LogUtils.e(code, message);
        roomFragment.getRoomViewModel().exitRoom(this.seatIndex);
        // The pair is written before finish() so it is already in place while the screen closes.
        roomFragment.pendingRoom = new Pair<>(Integer.valueOf(this.roomType), roomId);
        android.app.Activity activity = roomFragment.getActivity();
        // getActivity() returns null when the fragment is detached, and in that case nothing is
        // finished.
        if (activity != null) {
            activity.finish();
        }
    }
}
