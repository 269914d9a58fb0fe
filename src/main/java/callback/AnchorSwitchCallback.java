package callback;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

/** Logs the result of switching the local user to the anchor (speaker) role after taking a seat. */
public final class AnchorSwitchCallback implements TRTCVoiceRoomCallback.ActionCallback {
    @Override
    public void onCallback(int code, String msg) {
        LogUtils.d("switchToAnchor", code, msg);
    }
}
