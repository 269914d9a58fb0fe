/*
 * Receives the result of a TRTC voice-room login. It shows an error toast when the code is
 * non-zero, forwards the code and message to the stored function, and logs them with the current
 * login user.
 */
package app.login;

import android.util.Log;


import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import toast.ToastUtil;

public final class LoginTrtcCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final Function1 callback;

    public LoginTrtcCallback(LoginResultAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onCallback(int code, String msg) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // A non-zero code shows a toast such as "7 x" for code 7 and message x. The callback runs
        // either way.
        if (code != 0) {
            ToastUtil.showError(code + " " + msg);
        }
        callback.invoke(new Pair(code, msg));
        String loginUser = TUILogin.getLoginUser();
        Log.d("ImAndTrtcLogin", new StringBuilder().append("login trtc ").append(code).append(", ").append(msg).append(" ,").append(loginUser).toString());
    }
}
