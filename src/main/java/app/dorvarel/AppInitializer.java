/*
 * Connects app start-up to the room lifecycle through events. onCreate creates the RoomManager
 * singleton, subscribes this object to the default EventBus and installs CrashHandler; onTerminate
 * unsubscribes it. A logout event resets the room state and tears down the float-window lifecycle
 * held in FloatViewLifecycle.instance, the static that CrashHandler, LogoutOnSuccess and
 * FloatViewLifecycle also clear. A resume event starts decoration and gift data loading on
 * background coroutines. On a crash, CrashHandler first exits and resets the room if the top
 * screen is a room. It then logs, and for the main thread passes the exception to the handler it
 * replaced.
 */
package app.dorvarel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import action.ActionDispatcher;

import com.star.cosmo.common.event.LogoutEvent;
import com.star.cosmo.common.event.ResumeEvent;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import gift.DecorationInitCoroutine;
import gift.DecorationManager;
import gift.GiftManager;
import gift.InitGiftDataContinuation;
import gift.RoomManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import navigation.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import appinit.AppInitTask;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ActivityUtils;
import kotlinx.coroutines.CoroutineScopeKt;
import com.blankj.utilcode.util.LogUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AppInitializer implements AppInitTask {
    @Override
    public void initByBackstage() {
    }

    @Override
    public List<Function0<String>> initByFrontDesk() {
        // Nothing is queued for the foreground step; each call returns a new, empty list.
        return new ArrayList<>();
    }

    @Override
    public void onAttachBaseContext(Context context) {
    }

    @Override
    public void onCreate(Application application) {
        // Only getInstance() is called and the result is dropped, so the room manager exists
        // before any handler below uses it.
        RoomManager.holder.getInstance();
        // EventBus rejects registering an object that has no @Subscribe methods; the two handlers
        // below meet that and stay active until onTerminate unregisters.
        EventBus.getDefault().register(this);
        // Replaces the default handler; the earlier default handler is still called after a
        // main-thread exception is logged.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLogoutEvent(LogoutEvent logoutEvent) {
        LogUtils.e("Exit room");
        RoomManager.holder.getInstance().resetRoomState();
        // The static is read once into a local before use. It is set to null whether or not a
        // lifecycle existed, so a later Installer.install builds a fresh one.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onResumeEvent(ResumeEvent resumeEvent) {
        DecorationManager decorationManager = DecorationManager.holder.getInstance();
        LogUtils.e("start initData");
        // Both loaders run on the IO dispatcher, each in its own new CoroutineScope with no parent
        // job, so they run concurrently and finish in no fixed order. Nothing here cancels them,
        // and every resume event starts a new pair.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DecorationInitCoroutine(decorationManager, null));
        GiftManager giftManager = GiftManager.holder.getInstance();
        Log.d("GiftManager", "initGiftData");
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitGiftDataContinuation(giftManager, null));
    }

    @Override
    public void onTerminate(Application application) {
        EventBus.getDefault().unregister(this);
    }

    public static final class CrashHandler implements Thread.UncaughtExceptionHandler {
        /**
         * Evaluated when the handler is constructed, which in onCreate happens before
         * setDefaultUncaughtExceptionHandler runs, so this holds the handler that was installed
         * before; it may be null.
         */
        private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

        @Override
        public final void uncaughtException(Thread thread, Throwable th) {
            // The top activity is passed to ActivityNavigator.release on every crash, whatever its
            // type.
            Activity activity = ActivityUtils.getTopActivity();
            ActivityNavigator.release(activity);
            // Only a room screen leads to the room exit (its result string goes to
            // CrashExitLogger), the room reset, the float teardown and finish().
            if (activity instanceof RoomCommonActivity) {
                ActionDispatcher.holder.getInstance().exitRoom(CrashHandler.CrashExitLogger.INSTANCE, false);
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
                activity.finish();
            }
            String tag = "UncaughtException";
            // The exception is logged; a main-thread one is then passed on to the previous handler,
            // as the app can't go on without that thread.
            LogUtils.i(tag, activity.toString(), th.getMessage(), th);
            // For any other thread the exception stops here after logging, so that thread ends
            // while the process keeps running.
            if (previous != null && thread == Looper.getMainLooper().getThread()) {
                previous.uncaughtException(thread, th);
            }
        }

        /**
         * Stateless one-argument Kotlin function given to exitRoom: it casts its argument to
         * String, logs it and returns Unit, so one shared INSTANCE is enough.
         */
        public static final class CrashExitLogger extends Lambda implements Function1 {
            public static final CrashExitLogger INSTANCE = new CrashExitLogger();

            public CrashExitLogger() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                String str = (String) obj;
                LogUtils.e("uncaughtException exit ", str);
                return Unit.INSTANCE;
            }
        }
    }
}
