/*
 * Completion callback for a voice-room action. Whatever result code arrives, it logs it, exits the
 * seat given at construction, stores the saved code and message as the fragment's pendingRoomEntry
 * and finishes the host activity.
 */
package app.room.listener;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.blankj.utilcode.util.LogUtils;

public final class RoomActionCallback implements TRTCVoiceRoomCallback.ActionCallback {

    public final PaipaiRoomFragment room;
    public final int seatIndex;
    public final int code;
    public final String message;

    public RoomActionCallback(PaipaiRoomFragment paipaiRoomFragment, int seatIndex, int code, String str) {
        this.room = paipaiRoomFragment;
        this.seatIndex = seatIndex;
        this.code = code;
        this.message = str;
    }

    @Override
    public final void onCallback(int i, String msg) {
        PaipaiRoomFragment fragment = this.room;
        String it = this.message;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "$it2");
        LogUtils.e(i, msg);
        fragment.getViewModel().exitRoom(this.seatIndex);
        // The state is updated first; if the fragment is already detached, getActivity returns
        // null and only this pending pair is set, with no finish.
        fragment.pendingRoomEntry = new kotlin.Pair<>(this.code, it);
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
