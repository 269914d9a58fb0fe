/*
 * Keeps the app running as a foreground service. Each start command makes sure a low-importance
 * notification channel exists on API 26 and up, builds a notification on that channel and moves
 * the service to the foreground.
 */
package com.star.cosmo.room.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import cn.tjldxq.tuyin.R;

import androidx.core.app.NotificationCompat;

import androidx.core.app.NotificationCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat;

public final class RoomForegroundService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to the service, so it runs only through start
        // commands.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist only from API 26. Creating a channel again with the same id
        // does not duplicate it, so doing this on every start is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(NotificationManager.class);
            NotificationChannel channel = new NotificationChannel("ForegroundServiceChannel", "兔音", NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "ForegroundServiceChannel");
        notificationBuilder.setContentTitle("兔音");
        notificationBuilder.setContentText("APP正在运行中");
        notificationBuilder.setSmallIcon(R.mipmap.about_logo);
        Notification notification = notificationBuilder.build();
        // Every start reuses notification id 1, so repeated starts update the same notification
        // instead of posting new ones.
        startForeground(1, notification);
        // 1 is START_STICKY: if the system kills the service, it recreates it and may call this
        // again with a null intent, which this method never reads.
        return 1;
    }
}
