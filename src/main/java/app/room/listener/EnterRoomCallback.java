/*
 * Result callback for a voice-room action. It logs the code and message as an error under the
 * RoomBaseFragment tag, then launches MoveSeatCoroutine on the fragment's view model with the
 * stored room id. The code is not checked, so success and failure take the same path.
 */
package app.room.listener;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import coroutine.CoroutineLauncher;

public final class EnterRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment fragment;
    public final int roomId;

    public EnterRoomCallback(RoomBaseFragment roomBaseFragment, int i) {
        this.fragment = roomBaseFragment;
        this.roomId = i;
    }

    @Override
    public final void onCallback(int code, String str) {
        LogUtils.e("RoomBaseFragment", code + " " + str);
        RoomBaseViewModel viewModel = fragment.getViewModel();
        // The coroutine is built with the view model, the room id and null as its last argument.
        CoroutineLauncher.launch(viewModel, new MoveSeatCoroutine(viewModel, roomId, null));
    }
}
