/*
 * Click listener for the create-room entry that checks the logged-in user's identity_verified
 * flag. It either starts the live-room check coroutine on MineViewModel and swaps the entry's
 * background, or shows the real-name verification dialog.
 */
package mine;

import android.view.View;

import app.data.LoginUserManager;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.mine.ui.MineViewModel;

import coroutine.CoroutineLauncher;

import app.databinding.MineFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CreateRoomClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final MineFragmentBinding binding;

    public CreateRoomClickListener(MineFragment mineFragment, MineFragmentBinding binding) {
        this.fragment = mineFragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int flag = MineFragment.DEFAULT_VALUE;
        MineFragment mineFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        MineFragmentBinding mineBinding = this.binding;
        Intrinsics.checkNotNullParameter(mineBinding, "$this_initView");
        LoginUserInfoBean loginUserInfo = LoginUserManager.Companion.getInstance().getLoginUserInfo();
        UserInfoBean userInfo = loginUserInfo != null ? loginUserInfo.getUserInfo() : null;
        // Only identity_verified == 0 blocks; a missing login record or missing user info also
        // takes the coroutine path, so a value of 1 and null info both launch the check.
        if (userInfo == null || userInfo.getIdentity_verified() != 0) {
            MineViewModel viewModel = mineFragment.getMineViewModel();
            viewModel.getClass();
            CoroutineLauncher.launch(viewModel, new CheckUserIsLiveRoomCoroutine(viewModel, null));
            // The background swap does not depend on the check's result; it runs on every click
            // that passes the verification test.
            mineBinding.llMineCreateRoom.setBackgroundResource(R.drawable.common_shape_bg_014a58_corners_22);
            return;
        }
        // The dialog text says that creating a room requires real-name verification.
        mineFragment.showRealNameDialog("创建房间需要实名认证");
    }
}
