/*
 * Click handler that routes to the about-us screen through ARouter, using the settings activity as
 * the navigation context. The clicked view is not read.
 */
package app.listeners;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SettingsActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenAboutUsClick extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public OpenAboutUsClick(final SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object o) {
        ARouter.getInstance().build("/module_mine/AboutUsActivity").navigation(activity);
        final Unit instance = Unit.INSTANCE;
        return instance;
    }
}
