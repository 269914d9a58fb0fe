package com.tencent.cos.xml.model.ci.ai.bean;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import toast.ToastUtil;

/**
 * The app's result callback for taking a mic seat (enterSeat); R8 moved it into this package. A
 * failure is shown to the user; every result is logged.
 */
public final class a_2 implements TRTCVoiceRoomCallback.ActionCallback {

    @Override
    public void onCallback(int code, String msg) {
        if (code != 0) {
            ToastUtil.show(msg);
        }
        LogUtils.e("enterSeat", code + " " + msg);
    }
}
