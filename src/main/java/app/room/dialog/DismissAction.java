package app.room.dialog;

import gm.Function1;
import app.util.collections.KotlinLambda;
import ul.Unit;

/**
 * Callback that ignores its numeric argument and closes the seat manager dialog.
 */
public final class DismissAction extends KotlinLambda implements Function1 {
    public final SeatManagerDialog dialog;

    public DismissAction(SeatManagerDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
