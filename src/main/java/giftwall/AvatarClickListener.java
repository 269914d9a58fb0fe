package giftwall;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.main.gift.GiftWallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on the gift wall owner's avatar opens that user's home page.
 */
public final class AvatarClickListener implements Function1<View, Unit> {
    public final UserCenterData user;
    public final GiftWallActivity activity;

    public AvatarClickListener(UserCenterData user, GiftWallActivity activity) {
        this.user = user;
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", user.getUserId())
                .navigation(activity);
        return Unit.INSTANCE;
    }
}
