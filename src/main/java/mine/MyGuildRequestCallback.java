/*
 * Request callback that keeps the logged-in user's cached guild in step with the my-guild
 * response. Only code 200 is acted on: null data clears the guild to -1, "" and -1, and data with
 * a different guild id copies its id, name and number. After a change, the login info is written
 * to mmkv under "user_info" and to LoginUserManager.cachedUserInfo.
 */
package mine;

import app.data.LoginUserManager;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Guild;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.MyGuildItem;

import kotlin.jvm.internal.Intrinsics;

public final class MyGuildRequestCallback extends LiveRequestCallback<MyGuildItem> {
    public MyGuildRequestCallback(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // This check runs after super, so a null activity has already reached the superclass
        // before it throws.
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
    }

    @Override
    public final void onSuccessful(BaseResponse<MyGuildItem> baseResponse) {
        Guild guild;
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        if (baseResponse.getCode() == 200) {
            if (baseResponse.getData() == null) {
                LoginUserManager.Companion companion = LoginUserManager.Companion;
                LoginUserInfoBean loginUserInfo = companion.getInstance().getLoginUserInfo();
                // Nothing is cleared when there is no login info or the login info has no guild
                // object.
                if (!(loginUserInfo == null || (guild = loginUserInfo.getGuild()) == null)) {
                    guild.setGuild_id(-1);
                    guild.setGuild_name("");
                    guild.setGuild_number(-1);
                    LoginUserManager manager = companion.getInstance();
                    LoginUserInfoBean updatedUserInfo = companion.getInstance().getLoginUserInfo();
                    Intrinsics.checkNotNull(updatedUserInfo);
                    manager.mmkv.encode("user_info", updatedUserInfo);
                    LoginUserManager.cachedUserInfo = updatedUserInfo;
                }
                return;
            }
            Object data = baseResponse.getData();
            Intrinsics.checkNotNull(data);
            MyGuildItem myGuildItem = (MyGuildItem) data;
            LoginUserManager.Companion companion = LoginUserManager.Companion;
            LoginUserInfoBean loginUserInfo = companion.getInstance().getLoginUserInfo();
            Guild currentGuild = loginUserInfo != null ? loginUserInfo.getGuild() : null;
            // Updates only on an id change. A cached 5 with a response of 5 writes nothing even if
            // the name differs, while a cached -1 with a response of 7 copies 7 and its name and
            // number; a null cached guild is never filled in.
            if (currentGuild != null && myGuildItem.getGuildId() != currentGuild.getGuild_id()) {
                currentGuild.setGuild_id(myGuildItem.getGuildId());
                currentGuild.setGuild_name(myGuildItem.getGuildName());
                currentGuild.setGuild_number(myGuildItem.getGuildNumber());
                LoginUserManager manager = companion.getInstance();
                LoginUserInfoBean updatedUserInfo = companion.getInstance().getLoginUserInfo();
                Intrinsics.checkNotNull(updatedUserInfo);
                manager.mmkv.encode("user_info", updatedUserInfo);
                LoginUserManager.cachedUserInfo = updatedUserInfo;
            }
        }
    }
}
