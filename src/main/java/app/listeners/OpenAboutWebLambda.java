/*
 * Click handler for the about screen that opens the web page route with a URL chosen from the
 * login state; the argument is ignored and Unit is returned.
 */
package app.listeners;

import app.config.H5Urls;
import app.data.LoginUserManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.Guild;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenAboutWebLambda extends Lambda implements Function1 {
    public final AboutUsActivity this$0;

    public OpenAboutWebLambda(AboutUsActivity $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object it) {
        String str;
        Postcard postcard;
        LoginUserManager.Companion manager = LoginUserManager.INSTANCE;
        // Guild members get a different page than everyone else.
        if (manager.getInstance().isLoggedIn()) {
            LoginUserInfoBean loginUserInfo = manager.getInstance().getLoginUserInfo();
            Guild guild = null;
            // Login info is read a second time instead of reusing the first read; checkNotNull
            // throws if that second read lacks the guild the first one had.
            if ((loginUserInfo != null ? loginUserInfo.getGuild() : null) != null) {
                LoginUserInfoBean loginUserInfo2 = manager.getInstance().getLoginUserInfo();
                if (loginUserInfo2 != null) {
                    guild = loginUserInfo2.getGuild();
                }
                Intrinsics.checkNotNull(guild);
                // Only a logged-in user whose guild has guild_id above 0 gets walletUrl; logged
                // out, no login info, no guild, or an id of 0 or less all get rechargeUrl, so
                // guild_id 0 falls to rechargeUrl.
                if (guild.getGuild_id() > 0) {
                    postcard = ARouter.getInstance().build("/module_web/WebActivity");
                    str = H5Urls.walletUrl;
                } else {
                    postcard = ARouter.getInstance().build("/module_web/WebActivity");
                    str = H5Urls.rechargeUrl;
                }
            } else {
                postcard = ARouter.getInstance().build("/module_web/WebActivity");
                str = H5Urls.rechargeUrl;
            }
        } else {
            postcard = ARouter.getInstance().build("/module_web/WebActivity");
            str = H5Urls.rechargeUrl;
        }
        // Every branch builds the same WebActivity route, so only the url extra differs; the
        // AboutUsActivity is the navigation origin.
        postcard.withString("url", str).navigation(this.this$0);
        return Unit.INSTANCE;
    }
}
