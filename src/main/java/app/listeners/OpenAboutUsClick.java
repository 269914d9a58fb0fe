package app.listeners;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SettingsActivity;

import app.util.collections.KotlinLambda;
import functions.Function1;
import lang.Unit;

public final class OpenAboutUsClick extends KotlinLambda implements Function1 {
    public final SettingsActivity activity;

    public OpenAboutUsClick(final SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.fragment.app.q_2.b((View)o, "it", "/module_mine/AboutUsActivity").navigation(activity);
        final Unit instance = Unit.INSTANCE;
        return instance;
    }
}
