/*
 * Handles a tap on the publish button: a logged-in user whose identity is not verified gets a
 * confirm dialog asking for real-name verification, and anyone else is sent to the publish page.
 */
package app.square;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import java.util.ArrayList;

import app.data.LoginUserManager;
import app.dialog.ConfirmDialogFragment;
import cn.tjldxq.tuyin.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class PublishClickLambda extends Lambda implements Function1 {
    public final SquareFragment fragment;

    public PublishClickLambda(SquareFragment squareFragment) {
        super(1);
        this.fragment = squareFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UserInfoBean userInfo;
        LoginUserManager companion = LoginUserManager.Companion.getInstance();
        LoginUserInfoBean loginUserInfo = companion.getLoginUserInfo();
        // With no login info the user info stays null, which skips the dialog and goes straight to
        // publishing.
        if (loginUserInfo != null) {
            userInfo = loginUserInfo.getUserInfo();
        } else {
            userInfo = null;
        }
        SquareFragment squareFragment = this.fragment;
        // Only identity_verified equal to 0 stops publishing; any other value goes on to the
        // publish page.
        if (userInfo != null && userInfo.getIdentity_verified() == 0) {
            ArrayList<String> arrayList = SquareFragment.tabTitles;
            String string = squareFragment.getResources().getString(R.string.common_go_to_real_name_authentication);
            String string2 = squareFragment.getResources().getString(R.string.common_cancel);
            // The button texts come from resources, and RealNameDialogCallback is set as the
            // dialog's listener.
            RealNameDialogCallback callback = new RealNameDialogCallback(squareFragment);
            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
            dialog.title = "发送动态需要实名";
            dialog.positiveText = string;
            dialog.negativeText = string2;
            dialog.buttonStyle = 1;
            dialog.listener = callback;
            // Stored on the fragment before showing, so the fragment keeps a reference to the
            // dialog it shows under the "dialog" tag in its child fragment manager.
            squareFragment.dialog = dialog;
            dialog.show(squareFragment.getChildFragmentManager(), "dialog");
        } else {
            ARouter.getInstance().build("/module_square/publishPosterActivity").navigation(squareFragment.getActivity());
        }
        return Unit.INSTANCE;
    }
}
