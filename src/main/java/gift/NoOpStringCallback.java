package gift;

import app.util.collections.KotlinIntrinsics;
import app.util.collections.KotlinLambda;
import function.Function1;
import unit.Unit;

public final class NoOpStringCallback extends KotlinLambda implements Function1 {

    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

    public NoOpStringCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        KotlinIntrinsics.checkNotNullParameter(str, "it");
        return Unit.INSTANCE;
    }
}
