/*
 * Click handler that opens the data sharing page in the web activity. It passes
 * H5Urls.dataSharingUrl as the "url" extra and uses the settings activity as the navigation
 * context.
 */
package app.listeners;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SettingsActivity;

import app.config.H5Urls;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.alibaba.android.arouter.launcher.ARouter;

public final class SettingsWebLinkClick extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public SettingsWebLinkClick(final SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object o) {
        // Uses the /module_web/WebActivity route, not the WebActivityV2 route that
        // AboutUsWebOpenAction builds.
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5Urls.dataSharingUrl).navigation(activity);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
