/*
 * On a view click, opens ImagePreviewer on a one-item list holding the user's avatar. An
 * XLiveTransformer links preview position 0 to the avatar view on the personal home page.
 */
package app.ui.handlers;

import android.view.View;

import kotlin.collections.CollectionsKt;

import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.imageviewer.XLiveTransformer;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import databinding.PersonalHomePageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import preview.ImagePreviewer;

public final class AvatarPreviewHandler extends Lambda implements Function1 {

    public AvatarPreviewHandler(PersonalHomePageActivity activity, UserCenterData userData) {
        super(1);
        this.activity = activity;
        this.userData = userData;
    }

    @Override
    public Object invoke(Object v) {
        View it = (View)v;
        Intrinsics.checkNotNullParameter(it, "it");

        // A fresh transformer is made per click; key 0L pairs with position 0 of the one-item list
        // passed below.
        XLiveTransformer xLiveTransformer = new XLiveTransformer(activity);
        xLiveTransformer.put(0L, ((PersonalHomePageBinding) activity.getBinding()).userAvatar.getAvatarView());
        // The list always has exactly one entry, so 0 is the only valid start position.
        ImagePreviewer.show(activity, CollectionsKt.listOf(this.userData.getAvatar()), 0, xLiveTransformer);

        return Unit.INSTANCE;
    }


    public final PersonalHomePageActivity activity;
    public final UserCenterData userData;
}
