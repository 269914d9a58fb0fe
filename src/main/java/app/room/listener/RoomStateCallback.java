/*
 * Generic voice-room SDK callback: a non-zero result code shows the message as a toast, and every
 * result is logged under the RoomBaseFragment tag.
 */
package app.room.listener;

import android.os.Bundle;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import java.util.Objects;
import toast.ToastUtil;

public final class RoomStateCallback implements TRTCVoiceRoomCallback.ActionCallback {
    @Override
    public void onCallback(int i, String str) {
        if (i != 0) {
            ToastUtil.show(str);
        }
        LogUtils.e("RoomBaseFragment", i + " " + str);
    }
}
