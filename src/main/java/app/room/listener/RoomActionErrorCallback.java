/*
 * Voice-room action callback that shows the message as a toast for any nonzero code, unless the
 * message is exactly "seat is used". It logs the code and message in every case.
 */
package app.room.listener;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.util.Objects;

import toast.ToastUtil;

public final class RoomActionErrorCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public RoomActionErrorCallback() {
    }

    @Override
    public final void onCallback(int i, String str) {
        // Objects.equals accepts a null message, so a null message with a nonzero code still
        // reaches the toast.
        if (!(i == 0 || Objects.equals(str, "seat is used"))) {
            ToastUtil.show(str);
        }
        LogUtils.e("RoomBaseFragment", i + " " + str);
    }
}
