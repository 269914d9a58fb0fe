/*
 * Lifecycle observer that acts whenever a LoginUserInfoBean is emitted. It writes the bean's token
 * as a cookie for four web hosts, then adds a user_id cookie for one of them. Values of any other
 * type are ignored.
 */
package app.startup;

import androidx.lifecycle.Observer;

import app.web.WebCookies;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUserObserver implements Observer {
    @Override
    public final void onChanged(Object it) {
        // The instanceof test also skips null values.
        if (it instanceof LoginUserInfoBean) {
            LoginUserInfoBean loginUserInfoBean = (LoginUserInfoBean) it;
            // Hand the login token (and user id) to the web hosts as cookies.
            WebCookies.setCookie("https://storage-a.example", "token=" + loginUserInfoBean.getToken());
            WebCookies.setCookie("https://storage-b.example", "token=" + loginUserInfoBean.getToken());
            WebCookies.setCookie("https://billing-a.example", "token=" + loginUserInfoBean.getToken());
            WebCookies.setCookie("https://billing-b.example", "token=" + loginUserInfoBean.getToken());
            UserInfoBean userInfo = loginUserInfoBean.getUserInfo();
            // Login data without user info throws at this point, after the four token cookies have
            // already been written.
            Intrinsics.checkNotNull(userInfo);
            WebCookies.setCookie("https://billing-a.example", "user_id=" + userInfo.getUser_id());
        }
    }
}
