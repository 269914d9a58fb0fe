/*
 * Click handler that opens the introduce input screen for result code 36. It passes the user's
 * current private signature as the starting text.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.alibaba.android.arouter.launcher.ARouter;

public final class IntroduceInputClick extends Lambda implements Function1 {
    public final EditPersonalProfileActivity activity;

    public IntroduceInputClick(final EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object o) {
        final Postcard postcard = ARouter.getInstance().build("/module_mine/IntroduceInputActivity");
        final EditPersonalProfileActivity activity = this.activity;
        final UserInfoBean userInfo = activity.userInfo;
        // Throws UninitializedPropertyAccessException when userInfo has not been assigned, so no
        // navigation happens in that case.
        if (userInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        final String privateSign = userInfo.getPrivate_sign();
        // A null signature becomes an empty string under "extraCommon". Request code 36 keeps this
        // result apart from the career screen's 35.
        postcard.withString("extraCommon", privateSign == null ? "" : privateSign).navigation(activity, 36);
        final Unit instance = Unit.INSTANCE;
        return instance;
    }
}
