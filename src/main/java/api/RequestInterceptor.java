package api;

import app.data.LoginUserManager;

import com.star.cosmo.common.bean.LoginUserInfoBean;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's headers to every API (and image) request: "platform" (always "android"),
 * "token" (the session token once logged in) and "device-risk" (the device risk label read after
 * privacy consent, when there is one).
 */
public final class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.header("platform", "android");
        LoginUserInfoBean user = LoginUserManager.getInstance().getLoginUserInfo();
        String token = user != null ? user.getToken() : null;
        if (token != null && !token.isEmpty()) {
            builder.header("token", token);
        }
        String deviceRisk = LoginUserManager.cachedToken;
        if (deviceRisk != null && !deviceRisk.isEmpty()) {
            builder.header("device-risk", deviceRisk);
        }
        return chain.proceed(builder.build());
    }
}
