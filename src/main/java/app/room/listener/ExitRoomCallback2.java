/*
 * Handles the voice-room SDK's exit callback during a room switch. After the SDK reports leaving,
 * it tells the view model to exit the current room, records the stored int and string as the
 * fragment's pending room entry, and finishes the host activity.
 */
package app.room.listener;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import kotlin.Pair;

public final class ExitRoomCallback2 implements TRTCVoiceRoomCallback.ActionCallback {
    public final PaipaiRoomFragment fragment;
    public final int seatIndex;
    public final String seatName;

    public ExitRoomCallback2(PaipaiRoomFragment paipaiRoomFragment, int i, String str) {
        this.fragment = paipaiRoomFragment;
        this.seatIndex = i;
        this.seatName = str;
    }

    /**
     * Runs whatever the result code is. The code and message are only logged, so a failed SDK exit
     * still leads to finishing.
     */
    @Override
    public final void onCallback(int i, String str) {
        PaipaiRoomFragment paipaiRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(paipaiRoomFragment, "");
        String str2 = this.seatName;
        Intrinsics.checkNotNullParameter(str2, "");
        LogUtils.e(i, str);
        paipaiRoomFragment.getViewModel().exitRoom(paipaiRoomFragment.getRoomId());
        paipaiRoomFragment.pendingEnterRoom = new Pair<>(Integer.valueOf(this.seatIndex), str2);
        Activity activity = paipaiRoomFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
