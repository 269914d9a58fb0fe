/*
 * Action callback for entering another room from a RoomBaseFragment. When the voice room reports
 * back, it logs the code and message and asks the view model to leave the current room. It then
 * records the target room id and password as the fragment's pending room and finishes the hosting
 * activity. The result code is not inspected, so every outcome takes this path.
 */
package app.room.listener;

import android.app.Activity;

import com.star.cosmo.room.bean.PartyListBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;

/**
 * 进入房间回调（独立类）
 */
public final class RoomEnterCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment fragment;
    public final PartyListBean.Room room;
    public final String password;

    public RoomEnterCallback(RoomBaseFragment fragment, PartyListBean.Room room, String password) {
        this.fragment = fragment;
        this.room = room;
        this.password = password;
    }

    @Override
    public final void onCallback(int i8, String str) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.room, "$room");
        String str2 = this.password;
        Intrinsics.checkNotNullParameter(str2, "$it2");
        // Logged at error level whatever the code is.
        LogUtils.e(i8, str);
        this.fragment.getViewModel().exitRoom(this.fragment.getRoomId());
        // Stored before the activity finishes. For example, target room 42 with password "abc"
        // becomes the pair (42, "abc").
        this.fragment.pendingRoomInfo = new Pair<>(Integer.valueOf(this.room.getRoom_id()), str2);
        Activity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, and then nothing is finished.
        if (activity != null) {
            activity.finish();
        }
    }
}
