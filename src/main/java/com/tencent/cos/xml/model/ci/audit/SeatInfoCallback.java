package com.tencent.cos.xml.model.ci.audit;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

/**
 * The app's result callback for asking the voice room for its seat list; R8 moved it into this
 * package. The list itself reaches RoomManager through the delegate's getSeatInfoList, so this
 * only logs whether the request worked.
 */
public final class SeatInfoCallback implements TRTCVoiceRoomCallback.ActionCallback {

    @Override
    public void onCallback(int code, String msg) {
        LogUtils.e("getSeatInfoList", code + " " + msg);
    }
}
