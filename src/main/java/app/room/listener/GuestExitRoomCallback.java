/*
 * Exit callback from the voice-room SDK for the base room screen. It tells the view model to exit
 * the current room, saves the int and string given at construction as the fragment's pending room
 * entry, and finishes the host activity if one is attached.
 */
package app.room.listener;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import kotlin.Pair;

public final class GuestExitRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment fragment;
    public final int seatIndex;
    public final String seatName;

    public GuestExitRoomCallback(RoomBaseFragment roomBaseFragment, int i, String str) {
        this.fragment = roomBaseFragment;
        this.seatIndex = i;
        this.seatName = str;
    }

    /**
     * The result code is not checked. Success and failure both log it and then take the same exit
     * path.
     */
    @Override
    public final void onCallback(int i, String str) {
        RoomBaseFragment roomBaseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(roomBaseFragment, "");
        String str2 = this.seatName;
        Intrinsics.checkNotNullParameter(str2, "");
        LogUtils.e(i, str);
        roomBaseFragment.getViewModel().exitRoom(roomBaseFragment.getRoomId());
        roomBaseFragment.pendingEnterRoom = new Pair<>(Integer.valueOf(this.seatIndex), str2);
        Activity activity = roomBaseFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
