/*
 * Shows a floating room window over ordinary screens while the user is outside a room, and removes
 * it when a room screen starts. Installer.install creates at most one FloatViewLifecycle, stored
 * in the static instance, and the constructor registers it for activity callbacks. Each teardown
 * path (here, AppInitializer, its crash handler and LogoutOnSuccess) does the same four steps: it
 * unregisters the lifecycle, flushes the float windows on the UI thread, clears shownActivities
 * and sets instance back to null. onActivityResumed inflates the float layout, loads the room
 * cover and a wave image with Coil, then sets up and shows the window. shownActivities limits this
 * to one attempt per activity.
 */
package app.dorvarel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;


import cn.tjldxq.tuyin.R;

import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import gift.RoomManager;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ThreadUtils;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class FloatViewLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Volatile so threads calling install or a teardown read the latest value; only
     * Installer.install sets it to a non-null value.
     */
    public static volatile FloatViewLifecycle instance;
    public final Application application;
    /**
     * Keys are activity hash codes (boxed Integers) and values are Boolean.TRUE; being present is
     * what marks that a window was attempted for that activity.
     */
    public final LinkedHashMap shownActivities;
    public static final Installer flusher = new Installer();
    // The same installer, under the names the room screens read.
    public static final Installer Companion = flusher;
    public static final Installer holder = flusher;

    public FloatViewLifecycle(Application application) {
        this.application = application;
        this.shownActivities = new LinkedHashMap();
        // Because registration happens here, a new instance starts receiving callbacks at once. It
        // has to be unregistered before it is dropped, as every teardown path does.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        // The float view is shown once per activity, outside the room, login and splash screens.
        if ((activity instanceof RoomCommonActivity)
                || Intrinsics.areEqual(activityName, "LoginActivity")
                || Intrinsics.areEqual(activityName, "SplashActivity")
                || shownActivities.get(activity.hashCode()) != null) return;

        Log.i("ActivityWindowLifecycle", "showFloatingView " + activity);
        // The voice-room service's callback is released before the window is built.
        TRTCVoiceRoom.sharedInstance(activity).getVoiceRoomTRTCService().releaseCallBack();

        View view = LayoutInflater.from(activity).inflate(R.layout.common_float_view, null, false);
        ImageView img = (ImageView) view.findViewById(R.id.iv_img);
        ImageView wave = (ImageView) view.findViewById(R.id.iv_wave);
        // Anything thrown while building or showing the window, such as a null result from
        // getRoomInfo(), is caught and only printed. The activity is still marked below, so it
        // gets no second attempt.
        try {
            RoomInfoBean roomInfoBean = RoomManager.holder.getInstance().getRoomInfo();
            String path = roomInfoBean.getCover_path();

            ImageLoader imageLoader = Coil.imageLoader(img.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(img.getContext());
            // The current room's cover path is loaded asynchronously into iv_img, and the wave
            // mipmap goes into iv_wave the same way.
            imageRequestBuilder.data(path);
            imageRequestBuilder.target(img);
            ImageRequest request = imageRequestBuilder.build();
            imageLoader.enqueue(request);

            Integer waveId = R.mipmap.common_wave_white;
            ImageLoader imageLoader2 = Coil.imageLoader(wave.getContext());
            ImageRequest.Builder request2 = new ImageRequest.Builder(wave.getContext());
            request2.data(waveId);
            request2.target(wave);
            ImageRequest request3 = request2.build();
            imageLoader2.enqueue(request3);
            xf.f_2 floatWindow = new xf.f_2<>(activity);
            floatWindow.d(view);
            // Layout params are changed through the shared e field, with b() called after each
            // change. Two of those calls are also posted to the handler k at the current uptime
            // with the window as token, so they run on its next pass and can be removed by that
            // token.
            WindowManager.LayoutParams params = floatWindow.e;
            params.windowAnimations = R.style.CommonIOSAnimStyle;
            floatWindow.b();
            WindowManager.LayoutParams p = floatWindow.e;
            p.gravity = 8388693;
            floatWindow.b();
            Handler handler = xf.f_2.k;
            handler.postAtTime(floatWindow::b, floatWindow, SystemClock.uptimeMillis() + 0L);
            WindowManager.LayoutParams p2 = floatWindow.e;
            p2.y = 200;
            floatWindow.b();
            Handler handler2 = xf.f_2.k;
            handler2.postAtTime(floatWindow::b, floatWindow, SystemClock.uptimeMillis() + 0L);
            floatWindow.e(new yf.f_2());
            FloatCloseListener onViewClose = new FloatCloseListener(this);
            View closeView = floatWindow.c.findViewById(R.id.iv_close);
            WindowManager.LayoutParams layoutParams = floatWindow.e;
            // -17 is ~16, so this clears only the bit worth 16 in flags and keeps the rest. The
            // same is done for the layout view before each view is made clickable.
            layoutParams.flags &= -17;
            floatWindow.b();
            closeView.setClickable(true);
            // Clicks on iv_close go to a FloatCloseListener bound to this lifecycle, and clicks on
            // ll_layout go to a separate callback; each is wrapped together with the window.
            closeView.setOnClickListener(new xf.h_2(floatWindow, onViewClose));
            androidx.room.e_2 replaceCameraCallback = new androidx.room.e_2();
            View viewContainer = floatWindow.c.findViewById(R.id.ll_layout);
            WindowManager.LayoutParams layoutParams2 = floatWindow.e;
            layoutParams2.flags &= -17;
            floatWindow.b();
            viewContainer.setClickable(true);
            viewContainer.setOnClickListener(new xf.h_2(floatWindow, replaceCameraCallback));
            floatWindow.f();
        } catch (Exception e) {
            e.printStackTrace();
        }
        shownActivities.put(activity.hashCode(), Boolean.TRUE);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Entering a room removes the float windows and stops tracking activities.
        if (activity instanceof RoomCommonActivity) {
            // The static instance is used, not this, so whichever lifecycle is current gets torn
            // down; when this object is that instance, it unregisters itself here.
            FloatViewLifecycle lifecycle = instance;
            if (lifecycle != null) {
                Application app = lifecycle.application;
                app.unregisterActivityLifecycleCallbacks(lifecycle);
                Runnable r = new PendingFloatFlusher();
                ThreadUtils.runOnUiThread(r);
                LinkedHashMap map = lifecycle.shownActivities;
                map.clear();
            }
            instance = null;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    public static final class Installer {
        /**
         * Synchronized on the Installer, so two concurrent calls can't both see null and register
         * two lifecycles. A call made while one exists does nothing, even if it passes a different
         * Application.
         */
        public final synchronized void install(Application application) {
            if (FloatViewLifecycle.instance == null) {
                FloatViewLifecycle.instance = new FloatViewLifecycle(application);
            }
        }

        /** Same as {@link #install}. */
        public final void show(Application application) {
            install(application);
        }
    }
}
