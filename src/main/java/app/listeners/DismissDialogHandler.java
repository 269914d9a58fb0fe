/*
 * Click handler that closes its AdolescentModeDialog, behaving the same as CancelDialogHandler. A
 * null view is rejected by the Kotlin parameter check before dismiss is called.
 */
package app.listeners;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogHandler extends Lambda implements Function1 {
    public final AdolescentModeDialog dialog;

    public DismissDialogHandler(AdolescentModeDialog adolescentModeDialog) {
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
