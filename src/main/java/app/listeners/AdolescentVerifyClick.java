/*
 * Click handler that opens the adolescent verification screen for a result, so the adolescent mode
 * activity gets the outcome back under request code 34.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.ui.settings.AdolescentModelActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.alibaba.android.arouter.launcher.ARouter;

public final class AdolescentVerifyClick extends Lambda implements Function1 {
    public final AdolescentModelActivity activity;

    public AdolescentVerifyClick(final AdolescentModelActivity adolescentModelActivity) {
        super(1);
        this.activity = adolescentModelActivity;
    }

    @Override
    public final Object invoke(Object o) {
        final Postcard postcard = ARouter.getInstance().build("/module_mine/AdolescentVerifyActivity");
        final int defaultFlag = AdolescentModelActivity.DEFAULT_FLAG;
        // Request code 34 identifies this result to the activity when the verification screen
        // returns.
        postcard.navigation(this.activity, 34);
        final Unit instance = Unit.INSTANCE;
        return instance;
    }
}
