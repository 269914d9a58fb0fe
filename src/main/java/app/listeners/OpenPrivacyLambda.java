/*
 * Ignores its argument and routes from the settings activity to the privacy settings page,
 * returning Unit as a one-argument Kotlin function.
 */
package app.listeners;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenPrivacyLambda extends Lambda implements Function1 {
    public final SettingsActivity this$0;

    public OpenPrivacyLambda(SettingsActivity $receiver) {
        // super(1) declares the lambda's arity of one.
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object it) {
        ARouter.getInstance().build("/module_mine/PrivacySettingActivity").navigation(this.this$0);
        return Unit.INSTANCE;
    }
}
