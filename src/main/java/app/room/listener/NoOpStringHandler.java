package app.room.listener;

import app.util.collections.KotlinIntrinsics;
import app.util.collections.KotlinLambda;
import functions.Function1;
import runtime.Unit;

public final class NoOpStringHandler extends KotlinLambda implements Function1 {
    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    public NoOpStringHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinIntrinsics.checkNotNullParameter((String) obj, "");
        return Unit.INSTANCE;
    }
}
