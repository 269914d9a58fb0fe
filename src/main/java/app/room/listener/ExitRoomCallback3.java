/*
 * Runs when exiting the current voice room finishes before a switch to another room. It tells the
 * view model to exit the current room, stores the target room id and string as a Pair in
 * pendingRoom, and finishes the activity. The code is only logged, so these steps run on success
 * and error alike.
 */
package app.room.listener;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;

public final class ExitRoomCallback3 implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomFragment fragment;
    public final int roomId;
    public final String roomName;

    public ExitRoomCallback3(RoomFragment roomFragment, int i, String str) {
        fragment = roomFragment;
        roomId = i;
        roomName = str;
    }

    @Override
    public final void onCallback(int code, String msg) {
        LogUtils.e(code, msg);
        // getRoomId() is still the room being left; the roomId field is the target.
        fragment.getRoomViewModel().exitRoom(fragment.getRoomId());
        fragment.pendingRoom = new Pair<>(roomId, roomName);
        Activity activity = fragment.getActivity();
        // getActivity() is null once the fragment is detached; then nothing is finished, but the
        // view model exit and pendingRoom still apply.
        if (activity != null) {
            activity.finish();
        }
    }
}
