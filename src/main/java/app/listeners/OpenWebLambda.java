/*
 * Opens the web page route from the settings activity with H5Urls.systemInventoryUrl as its url
 * extra; the argument is ignored and Unit returned.
 */
package app.listeners;

import android.view.View;

import app.config.H5Urls;

import com.star.cosmo.mine.ui.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenWebLambda extends Lambda implements Function1 {
    public final SettingsActivity this$0;

    public OpenWebLambda(SettingsActivity $receiver) {
        // Arity 1 matches the Function1 interface.
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object it) {
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5Urls.systemInventoryUrl).navigation(this.this$0);
        return Unit.INSTANCE;
    }
}
