package app.login;

import com.star.cosmo.common.event.LoginCallbackEvent;

import functions.Function1;

import app.util.collections.KotlinIntrinsics;
import app.util.collections.KotlinLambda;

import lang.ResultPair;
import lang.Unit;

import app.state.ImCallback;

/**
 * Turns the TRTC login result into a LoginCallbackEvent for other listeners.
 */
public final class LoginResultAction extends KotlinLambda implements Function1 {
    public static final LoginResultAction INSTANCE = new LoginResultAction();

    public LoginResultAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ResultPair resultPair = (ResultPair) object;
        KotlinIntrinsics.checkNotNullParameter(resultPair, "it");
        com.blankj.utilcode.util.c_2.a("loginImAndTRTC result " + resultPair);
        // The pair's first element must be a Number (the result code) and the second a String (the
        // message); otherwise the casts throw.
        ImCallback.postEvent(new LoginCallbackEvent(((Number) resultPair.first).intValue(), (String) resultPair.second));
        return Unit.INSTANCE;
    }
}
