package callback;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

/** Logs the result of leaving the seat (code 0 is success). */
public final class LeaveSeatCallback implements TRTCVoiceRoomCallback.ActionCallback {
    @Override
    public void onCallback(int code, String msg) {
        LogUtils.d("leaveSeat", code, msg);
    }
}
