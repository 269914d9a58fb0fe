/*
 * Action callback for a start-room event on a PaipaiRoomFragment. When the voice room reports
 * back, it logs the code and message and asks the view model to leave the current room. It then
 * saves the event's room id and the password as pendingRoomEntry and finishes the hosting
 * activity. The result code is never checked, so every outcome follows this path.
 */
package app.room.listener;

import android.app.Activity;

import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;

/**
 * 开始房间回调（StartRoomEvent 的 Fragment 版本，独立类）
 */
public final class StartRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final PaipaiRoomFragment fragment;
    public final StartRoomEvent event;
    public final String password;

    public StartRoomCallback(PaipaiRoomFragment fragment, StartRoomEvent event, String password) {
        this.fragment = fragment;
        this.event = event;
        this.password = password;
    }

    @Override
    public final void onCallback(int i8, String str) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.event, "$roomEvent");
        String str2 = this.password;
        Intrinsics.checkNotNullParameter(str2, "$it2");
        // Logged at error level whatever the code is.
        LogUtils.e(i8, str);
        this.fragment.getViewModel().exitRoom(this.fragment.getRoomId());
        // The room id comes from the event, not the fragment. For example, an event for room 30
        // with password "x" stores the pair (30, "x").
        this.fragment.pendingRoomEntry = new Pair<>(Integer.valueOf(this.event.getRoomId()), str2);
        Activity activity = this.fragment.getActivity();
        // getActivity is null once the fragment is detached, and then nothing is finished.
        if (activity != null) {
            activity.finish();
        }
    }
}
