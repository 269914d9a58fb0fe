/*
 * Opens an in-app web page from the about screen and then shows a debug toast with build and
 * environment details. The page depends on the logged-in user's guild. The wallet page is chosen
 * only when a user is logged in, has a guild object and that guild's id is positive. Every other
 * case, including a logged-out session or missing user info, falls back to the recharge page. Each
 * branch builds the same WebActivityV2 route and passes the chosen address under the "url" extra.
 */
package app.listeners;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.Guild;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.AppSessionKt;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;

import app.config.ApiConfig;
import app.config.H5Urls;
import app.data.LoginUserManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import toast.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;

public final class AboutUsWebOpenAction extends Lambda implements Function0 {
    public final AboutUsActivity activity;

    public AboutUsWebOpenAction(final AboutUsActivity aboutUsActivity) {
        super(0);
        this.activity = aboutUsActivity;
    }

    @Override
    public final Object invoke() {
        String s;
        final boolean loggedIn = LoginUserManager.Companion.getInstance().isLoggedIn();
        Postcard withString;
        if (loggedIn) {
            final LoginUserInfoBean loginUserInfo = LoginUserManager.Companion.getInstance().getLoginUserInfo();
            final Guild guild = null;
            boolean b;
            // Missing user info counts the same as a missing guild, so b is true whenever there is
            // no guild to read.
            if (loginUserInfo != null) {
                b = loginUserInfo.getGuild() == null;
            }
            else {
                b = true;
            }
            if (!b) {
                // The user info is read again here; checkNotNull throws if this second read yields
                // no guild.
                final LoginUserInfoBean loginUserInfo2 = LoginUserManager.Companion.getInstance().getLoginUserInfo();
                Guild guild2 = guild;
                if (loginUserInfo2 != null) {
                    guild2 = loginUserInfo2.getGuild();
                }
                Intrinsics.checkNotNull(guild2);
                // A guild id of 0 or below counts as no guild: id 0 leads to the recharge page,
                // and id 12 leads to the wallet page.
                if (guild2.getGuild_id() > 0) {
                    withString = ARouter.getInstance().build("/module_web/WebActivityV2");
                    s = H5Urls.walletUrl;
                }
                else {
                    withString = ARouter.getInstance().build("/module_web/WebActivityV2");
                    s = H5Urls.rechargeUrl;
                }
            }
            else {
                withString = ARouter.getInstance().build("/module_web/WebActivityV2");
                s = H5Urls.rechargeUrl;
            }
        }
        else {
            withString = ARouter.getInstance().build("/module_web/WebActivityV2");
            s = H5Urls.rechargeUrl;
        }
        // Navigation is started with the activity as its context before the debug toast is shown.
        withString.withString("url", s).navigation(activity);
        // Builds a pipe-separated line holding the app version name, a fixed release label, the
        // debug flag and the API base address taken from ApiConfig.apiUrl.
        ToastUtil.showDebugInfo("appVersionName:" + AppUtils.getAppVersionName() + "|AppType:release|isTestingEnv:" + AppSessionKt.isDebug() + "|url:" + (String) ApiConfig.apiUrl.getValue() + "|Cos:" + androidx.activity.q_2.a);
        final Unit instance = Unit.INSTANCE;
        return instance;
    }
}
