/*
 * Action callback for entering another room from a RoomFragment. When the voice room reports back,
 * it logs the code and message and asks the room view model to leave the current room. It then
 * saves the target room id and password in pendingRoom and finishes the hosting activity. The
 * result code is never checked, so success and failure are handled alike.
 */
package app.room.listener;

import android.app.Activity;

import com.star.cosmo.room.bean.PartyListBean;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;

/**
 * 进入房间回调（Fragment 版本，独立类）
 */
public final class RoomEnterFragmentCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomFragment fragment;
    public final PartyListBean.Room room;
    public final String password;

    public RoomEnterFragmentCallback(RoomFragment fragment, PartyListBean.Room room, String password) {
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
        // Logged at error level regardless of the code.
        LogUtils.e(i8, str);
        this.fragment.getRoomViewModel().exitRoom(this.fragment.getRoomId());
        // Saved before the activity finishes. For example, room 7 with password "" becomes the
        // pair (7, "").
        this.fragment.pendingRoom = new Pair<>(Integer.valueOf(this.room.getRoom_id()), str2);
        Activity activity = this.fragment.getActivity();
        // A detached fragment has no activity, and in that case nothing is finished.
        if (activity != null) {
            activity.finish();
        }
    }
}
