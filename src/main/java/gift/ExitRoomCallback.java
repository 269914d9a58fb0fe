/*
 * Callback that ends the floating view's tracking. It unregisters FloatViewLifecycle from activity
 * lifecycle callbacks, flushes pending floats on the UI thread, clears the shown activities and
 * then sets the static instance to null. An exception anywhere in that block is printed and logged
 * instead of propagating, and the remaining steps are skipped. The string argument is logged as an
 * error at the end.
 */
package gift;

import app.dorvarel.FloatViewLifecycle;
import app.dorvarel.PendingFloatFlusher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.LogUtils;
import kotlin.jvm.functions.Function1;
import com.blankj.utilcode.util.ThreadUtils;
import kotlin.Unit;

public final class ExitRoomCallback extends Lambda implements Function1 {

    public static final ExitRoomCallback INSTANCE = new ExitRoomCallback();

    public ExitRoomCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        try {
            FloatViewLifecycle floatViewLifecycle = FloatViewLifecycle.instance;
            if (floatViewLifecycle != null) {
                floatViewLifecycle.application.unregisterActivityLifecycleCallbacks(floatViewLifecycle);
                ThreadUtils.runOnUiThread(new PendingFloatFlusher());
                floatViewLifecycle.shownActivities.clear();
            }
            FloatViewLifecycle.instance = null;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.i("not attach to window");
        }
        LogUtils.e(str);
        return Unit.INSTANCE;
    }
}
