/*
 * Click handler that opens the career input screen for result code 35. It passes the user's
 * current job so the screen starts from that value.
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

public final class CareerInputClick extends Lambda implements Function1 {
    public final EditPersonalProfileActivity activity;

    public CareerInputClick(final EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object o) {
        final Postcard postcard = ARouter.getInstance().build("/module_mine/CareerInputActivity");
        final EditPersonalProfileActivity activity = this.activity;
        // Throws if the activity's userInfo has not been set yet. The route is already built at
        // this point, but no navigation has happened.
        final UserInfoBean userInfo = activity.userInfo;
        if (userInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        final String job = userInfo.getJob();
        // A null job is sent as an empty string, so the "extraCommon" extra is always present. The
        // result comes back to the activity under request code 35.
        postcard.withString("extraCommon", job == null ? "" : job).navigation(activity, 35);
        final Unit instance = Unit.INSTANCE;
        return instance;
    }
}
