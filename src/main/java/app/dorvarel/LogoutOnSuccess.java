/*
 * One-argument Kotlin callback. When given the string "success", it resets the room state and
 * tears down the float-window lifecycle in the same steps as AppInitializer's logout handler. Any
 * other value only returns Unit. It holds no state, so the single INSTANCE is shared.
 */
package app.dorvarel;

import android.app.Application;

import gift.RoomManager;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;

public final class LogoutOnSuccess extends Lambda implements Function1 {
    public static final LogoutOnSuccess INSTANCE = new LogoutOnSuccess();

    public LogoutOnSuccess() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // areEqual accepts null, so a null result takes the no-op path.
        if (Intrinsics.areEqual(str, "success")) {
            LogUtils.i(str);
            RoomManager.holder.getInstance().resetRoomState();
            FloatViewLifecycle lifecycle = FloatViewLifecycle.instance;
            if (lifecycle != null) {
                Application app = lifecycle.application;
                app.unregisterActivityLifecycleCallbacks(lifecycle);
                Runnable r = new PendingFloatFlusher();
                ThreadUtils.runOnUiThread(r);
                LinkedHashMap map = lifecycle.shownActivities;
                map.clear();
            }
            FloatViewLifecycle.instance = null;
        }
        return Unit.INSTANCE;
    }
}
