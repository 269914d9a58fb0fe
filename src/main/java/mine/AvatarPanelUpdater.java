/*
 * Reloads the avatar frame on MineFragment's userAvatar view whenever an avatar-update event
 * arrives. The event is only cast and never read; what matters is the current login state, looked
 * up through LoginUserManager. When the stored login info carries user info, its user id is passed
 * to loadAvatarFrame together with true; otherwise 0 is passed. MineFragment.initObserver attaches
 * it to AvatarEventBus.avatarUpdated through a FunctionObserver.
 */
package mine;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.view.svga.AvatarEventBus;

import app.data.LoginUserManager;
import app.databinding.MineFragmentBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AvatarPanelUpdater extends Lambda implements Function1 {
    public final MineFragment mineFragment;

    public AvatarPanelUpdater(MineFragment fragment) {
        super(1);
        this.mineFragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Anything other than an AvatarEvent posted to the bus fails this cast with
        // ClassCastException.
        AvatarEventBus.AvatarEvent avatarEvent = (AvatarEventBus.AvatarEvent) value;
        MineFragmentBinding binding = (MineFragmentBinding) mineFragment.mBinding;
        LoginUserManager.Companion companion = LoginUserManager.companion;
        LoginUserInfoBean loginUserInfo = companion.getInstance().getLoginUserInfo();
        Integer userId = null;
        int intValue;
        if ((loginUserInfo != null ? loginUserInfo.getUserInfo() : null) != null) {
            LoginUserInfoBean currentUserInfo = companion.getInstance().getLoginUserInfo();
            UserInfoBean userInfo;
            if (currentUserInfo != null) {
                userInfo = currentUserInfo.getUserInfo();
            } else {
                userInfo = null;
            }
            if (userInfo != null) {
                userId = userInfo.getUser_id();
            }
            intValue = userId;
        } else {
            intValue = 0;
        }
        binding.userAvatar.loadAvatarFrame(intValue, true);
        return Unit.INSTANCE;
    }
}
