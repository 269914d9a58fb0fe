/*
 * Click action for the guild entry. For a user not marked unverified, it shows the loading dialog
 * and starts fetching the user's guild info through GuildViewModel; for identity_verified == 0 it
 * shows the real-name dialog instead.
 */
package mine;

import android.view.View;

import app.data.LoginUserManager;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import coroutine.CoroutineLauncher;

import app.guild.FetchMyGuildInfoCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuildEntryClickAction extends Lambda implements Function1 {
    public final MineFragment fragment;

    public GuildEntryClickAction(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        LoginUserInfoBean loginUserInfo = LoginUserManager.Companion.getInstance().getLoginUserInfo();
        UserInfoBean userInfo = loginUserInfo != null ? loginUserInfo.getUserInfo() : null;
        MineFragment mineFragment = this.fragment;
        // As with room creation, a missing login record or missing user info counts as allowed and
        // goes on to the fetch.
        if (userInfo == null || userInfo.getIdentity_verified() != 0) {
            int flag = MineFragment.DEFAULT_VALUE;
            // The dialog is shown before the fetch is launched, and this action never dismisses
            // it.
            mineFragment.getLoadingDialog().show();
            // The guild view model comes from the fragment's lazy holder and is created on first
            // access.
            GuildViewModel guildViewModel = (GuildViewModel) mineFragment.guildViewModelLazy.getValue();
            guildViewModel.getClass();
            CoroutineLauncher.launch(guildViewModel, new FetchMyGuildInfoCoroutine(guildViewModel, null));
        } else {
            int flag = MineFragment.DEFAULT_VALUE;
            mineFragment.showRealNameDialog("进入公会广场需要实名认证");
        }
        return Unit.INSTANCE;
    }
}
