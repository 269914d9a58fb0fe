/*
 * Click handler for AdolescentModeDialog that opens the adolescent model screen through its
 * ARouter route, using the dialog's mainActivity as the navigation context. Navigation is started
 * before the dialog is dismissed.
 */
package app.listeners;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.alibaba.android.arouter.launcher.ARouter;

public final class AdolescentModelHandler extends Lambda implements Function1 {
    public final AdolescentModeDialog dialog;

    public AdolescentModelHandler(AdolescentModeDialog adolescentModeDialog) {
        super(1);
        this.dialog = adolescentModeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        ARouter.getInstance().build("/module_mine/AdolescentModelActivity").navigation(this.dialog.mainActivity);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
