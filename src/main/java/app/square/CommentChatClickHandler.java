/*
 * Click callback that opens the one-to-one chat route for the author of the moment shown in the
 * comment activity. It passes the int 1 under chatType and the author's user id as a string under
 * chatId.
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

public final class CommentChatClickHandler extends Lambda implements Function1 {
    public final CommentActivity activity;

    public CommentChatClickHandler(CommentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        ARouter.getInstance().getClass();
        Postcard postcard = ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1);
        int requestCode = CommentActivity.requestCode;
        MomentsDetails details = this.activity.getMomentsDetails();
        // Precondition: the moment details are already loaded. If they are still null,
        // checkNotNull throws and the chat page is not opened.
        Intrinsics.checkNotNull(details);
        // The id is sent as text, so a user id of 1024 goes out as the string "1024".
        postcard.withString("chatId", String.valueOf(details.getUserId())).navigation();
        return Unit.INSTANCE;
    }
}
