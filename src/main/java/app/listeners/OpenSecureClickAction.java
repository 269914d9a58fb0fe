/*
 * Click handler that routes to the secure settings screen through ARouter, using the settings
 * activity as the navigation context. The clicked view is not read.
 */
package app.listeners;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SettingsActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenSecureClickAction extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public OpenSecureClickAction(final SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object o) {
        ARouter.getInstance().build("/module_mine/SecureActivity").navigation(activity);
        final Unit instance = Unit.INSTANCE;
        return instance;
    }
}
