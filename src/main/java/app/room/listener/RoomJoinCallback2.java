/*
 * Handles a voice-room action result. Whatever the code, it logs the result, exits the current
 * room through the view model, records the next room to enter on the fragment, and finishes the
 * hosting activity.
 */
package app.room.listener;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.bean.PartyListBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import kotlin.Pair;

public final class RoomJoinCallback2 implements TRTCVoiceRoomCallback.ActionCallback {

    public final PaipaiRoomFragment fragment;

    public final PartyListBean.Room room;

    /**
     * Must be non-null. This is checked when the callback fires, not in the constructor.
     */
    public final String extra;

    public RoomJoinCallback2(PaipaiRoomFragment partyRoomFragment, PartyListBean.Room room, String extra) {
        this.fragment = partyRoomFragment;
        this.room = room;
        this.extra = extra;
    }

    @Override // com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback.ActionCallback
    public final void onCallback(int code, String message) {
        PaipaiRoomFragment partyRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(partyRoomFragment, "this$0");
        PartyListBean.Room room = this.room;
        Intrinsics.checkNotNullParameter(room, "$room");
        String extra = this.extra;
        Intrinsics.checkNotNullParameter(extra, "$it2");
        // The code is only logged. Success and failure follow the same path.
        LogUtils.e(code, message);
        partyRoomFragment.getViewModel().exitRoom(partyRoomFragment.getRoomId());
        // Stores the target room id paired with the extra string before the activity is finished.
        partyRoomFragment.pendingRoomEntry = new Pair<>(room.getRoom_id(), extra);
        Activity activity = partyRoomFragment.getActivity();
        // getActivity returns null once the fragment is detached, and then there is nothing to
        // finish.
        if (activity != null) {
            activity.finish();
        }
    }
}
