/*
 * Exit-completion callback that RoomExitAction creates. It logs the result, exits the view model's
 * current room, saves the target room type and id in the fragment's pendingRoomInfo and finishes
 * the host activity. The first value of the pair comes from the stored roomType rather than from
 * an event.
 */
package app.room.listener;

import android.app.Activity;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;

public final class RoomSwitchCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment fragment;
    public final int roomType;
    public final String roomId;

    public RoomSwitchCallback(RoomBaseFragment roomBaseFragment, int roomType, String roomId) {
        this.fragment = roomBaseFragment;
        this.roomType = roomType;
        this.roomId = roomId;
    }

    @Override
    public final void onCallback(int code, String message) {
        RoomBaseFragment roomBaseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(roomBaseFragment, "");
        String roomId = this.roomId;
        Intrinsics.checkNotNullParameter(roomId, "");
        // The code is only logged, so failure and success take the same path.
        LogUtils.e(code, message);
        roomBaseFragment.getViewModel().exitRoom(roomBaseFragment.getRoomId());
        // The pair is set before finish() so it is in place while the screen closes.
        roomBaseFragment.pendingRoomInfo = new Pair<>(Integer.valueOf(this.roomType), roomId);
        android.app.Activity activity = roomBaseFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
