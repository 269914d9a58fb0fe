/*
 * Exit-completion callback used when a StartRoomEvent asks a RoomBaseFragment to open another
 * room. Regardless of the result code, it logs the code and message and exits the view model's
 * current room. It then stores the event's room id, paired with the given id string, in
 * pendingRoomInfo and finishes the activity.
 */
package app.room.listener;

import android.app.Activity;

import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;

public final class RoomStartCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment fragment;
    public final StartRoomEvent roomEvent;
    public final String roomId;

    public RoomStartCallback(RoomBaseFragment roomBaseFragment, StartRoomEvent startRoomEvent, String str) {
        this.fragment = roomBaseFragment;
        this.roomEvent = startRoomEvent;
        this.roomId = str;
    }

    @Override
    public final void onCallback(int code, String message) {
        RoomBaseFragment roomBaseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(roomBaseFragment, "");
        StartRoomEvent roomEvent = this.roomEvent;
        Intrinsics.checkNotNullParameter(roomEvent, "$roomEvent");
        String roomId = this.roomId;
        Intrinsics.checkNotNullParameter(roomId, "");
        LogUtils.e(code, message);
        // The exit uses the fragment's own current room id, not the id carried by the event.
        roomBaseFragment.getViewModel().exitRoom(roomBaseFragment.getRoomId());
        // The event's numeric room id goes first and the stored string second. The pair is written
        // before finish() so it exists while the screen closes.
        roomBaseFragment.pendingRoomInfo = new Pair<>(Integer.valueOf(roomEvent.getRoomId()), roomId);
        android.app.Activity activity = roomBaseFragment.getActivity();
        // When the fragment is detached there is no activity, so nothing is finished.
        if (activity != null) {
            activity.finish();
        }
    }
}
