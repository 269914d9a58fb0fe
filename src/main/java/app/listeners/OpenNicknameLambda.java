/*
 * Opens the input screen prefilled with the current nickname, for a result, from the profile
 * editor.
 */
package app.listeners;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenNicknameLambda extends Lambda implements Function1 {
    public final EditPersonalProfileActivity this$0;

    public OpenNicknameLambda(EditPersonalProfileActivity $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object it) {
        EditPersonalProfileActivity activity = this.this$0;
        // With no userInfo loaded nothing happens; request code 34 identifies this result when the
        // activity receives it.
        if (activity.userInfo != null) {
            ARouter.getInstance().build("/module_mine/InputContentActivity").withString("extraCommon", activity.userInfo.getNickname()).navigation(activity, 34);
        }
        return Unit.INSTANCE;
    }
}
