/*
 * Handles a voice-room action result by logging its code and message under the "RoomBaseFragment"
 * tag, then launching a MoveSeatCoroutine for the stored seat index on the fragment's room view
 * model.
 */
package app.room.listener;

import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import coroutine.CoroutineLauncher;

public final class RoomLoadCallback implements TRTCVoiceRoomCallback.ActionCallback {

    public final RoomFragment fragment;
    /**
     * Passed unchanged to the coroutine. This class does not range-check it.
     */
    public final int seatIndex;

    public RoomLoadCallback(RoomFragment fragment, int seatIndex) {
        this.fragment = fragment;
        this.seatIndex = seatIndex;
    }

    @Override // com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback.ActionCallback
    public final void onCallback(int code, String message) {
        int ignored = RoomFragment.EMPTY_INT;
        RoomFragment roomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(roomFragment, "this$0");
        // The code is not inspected, so the coroutine starts on every callback.
        LogUtils.e("RoomBaseFragment", code + " " + message);
        RoomBaseViewModel viewModel = roomFragment.getRoomViewModel();
        int seatIndex = this.seatIndex;
        viewModel.getClass();
        CoroutineLauncher.launch(viewModel, new MoveSeatCoroutine(viewModel, seatIndex, null));
    }
}
