package app.square;

import android.view.View;

import app.util.collections.KotlinIntrinsics;
import app.util.collections.KotlinLambda;
import core.Unit;
import functions.Function1;

/**
 * Click handler that does nothing. It is one shared instance, used where a click must be
 * swallowed.
 */
public final class NoOpClickHandler extends KotlinLambda implements Function1 {
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    public NoOpClickHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        KotlinIntrinsics.checkNotNullParameter((View) p1, "it");
        return Unit.INSTANCE;
    }
}
