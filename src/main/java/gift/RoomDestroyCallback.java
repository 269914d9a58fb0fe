package gift;

import app.util.collections.KotlinIntrinsics;
import app.util.collections.KotlinLambda;
import com.blankj.utilcode.util.LogUtils;
import function.Function1;
import unit.Unit;

public final class RoomDestroyCallback extends KotlinLambda implements Function1 {

    public static final RoomDestroyCallback INSTANCE = new RoomDestroyCallback();

    public RoomDestroyCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        KotlinIntrinsics.checkNotNullParameter(str, "it");
        LogUtils.e("onRoomDestroy ".concat(str));
        return Unit.INSTANCE;
    }
}
