/*
 * Shared one-argument Kotlin function that takes the string result of leaving the last room. It
 * logs the result, then logs out of the shared TRTCVoiceRoom with a LogoutTrtcCallback.
 */
package app.login;

import android.content.Context;
import android.util.Log;

import app.base2.AppHolder;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import com.blankj.utilcode.util.LogUtils;

public final class LogoutLastRoomAction extends Lambda implements Function1 {
    public static final LogoutLastRoomAction INSTANCE = new LogoutLastRoomAction();

    public LogoutLastRoomAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // A non-String argument fails the cast, and a null argument fails checkNotNullParameter.
        String str = (String) object;
        Intrinsics.checkNotNullParameter(str, "it");
        LogUtils.d("exitLastRoom result ".concat(str));
        Log.d("ImAndTrtcLogin", "logout trtc");
        Context context = AppHolder.context;
        // sharedInstance gets the application context from AppHolder.Companion.
        TRTCVoiceRoom.sharedInstance(AppHolder.Companion.getContext())
                .logout(new LogoutTrtcCallback());
        return Unit.INSTANCE;
    }
}
