/*
 * Opens the web page route from the privacy settings screen with H5Urls.szsmPageUrl.
 */
package app.listeners;

import android.view.View;

import app.config.H5Urls;

import com.star.cosmo.mine.ui.settings.PrivacySettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class WebNavigationLambda extends Lambda implements Function1 {
    public final PrivacySettingActivity activity;

    public WebNavigationLambda(PrivacySettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final Object invoke(Object p1) {
        // The lambda's argument is ignored; the activity is the navigation context and the URL
        // goes in the "url" extra.
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5Urls.szsmPageUrl).navigation(activity);
        return Unit.INSTANCE;
    }
}
