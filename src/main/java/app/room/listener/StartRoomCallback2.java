/*
 * Exit-completion callback for a StartRoomEvent on a RoomFragment, the counterpart of
 * RoomStartCallback. It logs the outcome and exits the current room through getRoomViewModel. It
 * then stores the event's room id with the given id string in pendingRoom and finishes the
 * activity.
 */
package app.room.listener;

import android.app.Activity;

import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;

public final class StartRoomCallback2 implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomFragment fragment;
    public final StartRoomEvent roomEvent;
    public final String roomId;

    public StartRoomCallback2(RoomFragment roomFragment, StartRoomEvent startRoomEvent, String str) {
        this.fragment = roomFragment;
        this.roomEvent = startRoomEvent;
        this.roomId = str;
    }

    @Override
    public final void onCallback(int code, String message) {
        RoomFragment roomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(roomFragment, "");
        StartRoomEvent roomEvent = this.roomEvent;
        Intrinsics.checkNotNullParameter(roomEvent, "$roomEvent");
        String roomId = this.roomId;
        Intrinsics.checkNotNullParameter(roomId, "");
        LogUtils.e(code, message);
        // This exits the room currently shown, not the event's target room.
        roomFragment.getRoomViewModel().exitRoom(roomFragment.getRoomId());
        // The pair is written before finish() so it is set while the screen closes.
        roomFragment.pendingRoom = new Pair<>(Integer.valueOf(roomEvent.getRoomId()), roomId);
        android.app.Activity activity = roomFragment.getActivity();
        // getActivity() is null when the fragment is detached, and then finish is skipped.
        if (activity != null) {
            activity.finish();
        }
    }
}
