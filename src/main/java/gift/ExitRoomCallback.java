package gift;

import app.dorvarel.FloatViewLifecycle;
import app.dorvarel.PendingFloatFlusher;
import app.util.collections.KotlinIntrinsics;
import app.util.collections.KotlinLambda;
import com.blankj.utilcode.util.LogUtils;
import function.Function1;
import helper.EventBusHelper;
import unit.Unit;

public final class ExitRoomCallback extends KotlinLambda implements Function1 {

    public static final ExitRoomCallback INSTANCE = new ExitRoomCallback();

    public ExitRoomCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        KotlinIntrinsics.checkNotNullParameter(str, "it");
        try {
            FloatViewLifecycle floatViewLifecycle = FloatViewLifecycle.instance;
            if (floatViewLifecycle != null) {
                floatViewLifecycle.application.unregisterActivityLifecycleCallbacks(floatViewLifecycle);
                EventBusHelper.post(new PendingFloatFlusher());
                floatViewLifecycle.shownActivities.clear();
            }
            FloatViewLifecycle.instance = null;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.b("not attach to window");
        }
        LogUtils.e(str);
        return Unit.INSTANCE;
    }
}
