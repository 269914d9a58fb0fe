/*
 * Logs the result code and message of a TRTC logout.
 */
package app.login;

import android.util.Log;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public final class LogoutTrtcCallback implements TRTCVoiceRoomCallback.ActionCallback {

    /**
     * Appends the four values in order with no separators; for example, a, b, 3 and c give "ab3c".
     */
    public static void appendAll(StringBuilder builder, String first, String second, int value, String last) {
        builder.append(first);
        builder.append(second);
        builder.append(value);
        builder.append(last);
    }

    @Override
    public void onCallback(int code, String msg) {
        Log.d("ImAndTrtcLogin", "logout trtc result " + code + ", " + msg);
    }
}
