/*
 * On a view click, opens the edit-profile route "/module_mine/EditPersonalProfileActivity" through
 * ARouter, using the home page activity as the navigation context.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.alibaba.android.arouter.launcher.ARouter;

public final class EditProfileClickHandler extends Lambda implements Function1 {

    public EditProfileClickHandler(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object v) {
        View it = (View)v;
        // The clicked view is not used; only the stored activity matters.
        ARouter.getInstance().build("/module_mine/EditPersonalProfileActivity").navigation((Context)this.activity);
        return Unit.INSTANCE;
    }

    public final PersonalHomePageActivity activity;
}
