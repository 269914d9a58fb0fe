/*
 * Shared one-argument Kotlin function that receives a login result pair of code and message. It
 * logs the pair and posts it as a LoginCallbackEvent through ImCallback.
 */
package app.login;

import com.star.cosmo.common.event.LoginCallbackEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import app.state.ImCallback;
import com.blankj.utilcode.util.LogUtils;

public final class LoginResultAction extends Lambda implements Function1 {
    public static final LoginResultAction INSTANCE = new LoginResultAction();

    public LoginResultAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a Pair whose first value is a Number; otherwise the casts throw
        // ClassCastException.
        Pair resultPair = (Pair) object;
        Intrinsics.checkNotNullParameter(resultPair, "it");
        LogUtils.d("loginImAndTRTC result " + resultPair);
        ImCallback.postEvent(new LoginCallbackEvent(((Number) resultPair.getFirst()).intValue(), (String) resultPair.getSecond()));
        return Unit.INSTANCE;
    }
}
