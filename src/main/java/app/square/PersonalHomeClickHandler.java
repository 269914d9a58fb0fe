/*
 * Click callback that opens the personal home page route for the author of the moment shown in the
 * comment activity. It passes the author's user id as the int extra extraCommon and navigates from
 * the activity.
 */
package app.square;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.alibaba.android.arouter.launcher.ARouter;

public final class PersonalHomeClickHandler extends Lambda implements Function1 {
    public final CommentActivity activity;

    public PersonalHomeClickHandler(CommentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Postcard postcard = ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
        int requestCode = CommentActivity.requestCode;
        CommentActivity activity = this.activity;
        MomentsDetails details = activity.getMomentsDetails();
        // Precondition: the moment details are loaded. A null value throws before the route is
        // built into a navigation. For example, author 7 opens the page with extraCommon = 7.
        Intrinsics.checkNotNull(details);
        postcard.withInt("extraCommon", details.getUserId()).navigation(activity);
        return Unit.INSTANCE;
    }
}
