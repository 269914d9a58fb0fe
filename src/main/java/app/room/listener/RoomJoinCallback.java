/*
 * Voice-room SDK callback for the Paipai room. It logs the result and then, through
 * CoroutineLauncher and the view model, launches MoveSeatCoroutine for the stored room id.
 */
package app.room.listener;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import coroutine.CoroutineLauncher;

public final class RoomJoinCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final PaipaiRoomFragment fragment;
    public final int roomId;

    public RoomJoinCallback(PaipaiRoomFragment roomFragment, int i) {
        this.fragment = roomFragment;
        this.roomId = i;
    }

    @Override
    public final void onCallback(int i, String str) {
        // The coroutine starts whatever the result code is, so a failed SDK call still triggers
        // it.
        PaipaiRoomFragment fragment = this.fragment;
        LogUtils.e("RoomBaseFragment", i + " " + str);
        RoomBaseViewModel viewModel = fragment.getViewModel();
        CoroutineLauncher.launch(viewModel, new MoveSeatCoroutine(viewModel, this.roomId, null));
    }
}
