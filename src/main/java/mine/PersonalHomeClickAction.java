/*
 * Opens the logged-in user's personal home page, passing the user's id as the int extra
 * "extraCommon"; when nobody is logged in, the action does nothing.
 */
package mine;

import android.view.View;

import app.data.LoginUserManager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PersonalHomeClickAction extends Lambda implements Function1 {
    public final MineFragment fragment;

    public PersonalHomeClickAction(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null View, or this check throws.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        MineFragment mineFragment = this.fragment;
        LoginUserManager.Companion companion = LoginUserManager.Companion;
        if (companion.getInstance().isLogin()) {
            Postcard postcard = ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
            LoginUserInfoBean loginUserInfo = companion.getInstance().getLoginUserInfo();
            // A true isLogin is taken to mean that login info and its user info exist; if either
            // is null, checkNotNull throws NullPointerException.
            Intrinsics.checkNotNull(loginUserInfo);
            UserInfoBean userInfo = loginUserInfo.getUserInfo();
            Intrinsics.checkNotNull(userInfo);
            // requireActivity throws if the fragment is detached.
            postcard.withInt("extraCommon", userInfo.getUser_id()).navigation(mineFragment.requireActivity());
        }
        return Unit.INSTANCE;
    }
}
