/*
 * Callback for a SeatManagerDialog that takes one numeric argument, ignores its value, dismisses
 * the dialog and returns Unit.
 */
package app.room.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissAction extends Lambda implements Function1 {
    public final SeatManagerDialog dialog;

    public DismissAction(SeatManagerDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        // The argument is unboxed just before this, so a null or non-number argument throws and
        // the dialog stays open.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
