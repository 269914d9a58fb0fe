/*
 * Click handler that dismisses the AdolescentModeDialog it was built with. The clicked view must
 * be non-null, because the Kotlin parameter check throws before the dismiss is reached.
 */
package app.listeners;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelDialogHandler extends Lambda implements Function1 {
    public final AdolescentModeDialog dialog;

    public CancelDialogHandler(AdolescentModeDialog adolescentModeDialog) {
        super(1);
        this.dialog = adolescentModeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
