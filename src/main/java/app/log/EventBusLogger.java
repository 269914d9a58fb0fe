/*
 * Adapts EventBus's Logger interface to Android's Log, mapping java.util.logging levels to Android
 * priority numbers and tagging each message "EventBus".
 */
package app.log;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

public final class EventBusLogger implements Logger {

    public static final boolean androidLogAvailable;

    static {
        boolean hasAndroidLog	;
        // Probes for the Android Log class once, at class load, so the flag is false when the
        // class is absent, as on a plain JVM.
        try {
            Class.forName("android.util.Log");
            hasAndroidLog = true;
        } catch (ClassNotFoundException ignored) {
            hasAndroidLog = false;
        }
        androidLogAvailable = hasAndroidLog;

    }

    /**
     * Cut points are the standard Level values: below 500 (FINER, FINEST) gives 2, below 800
     * (FINE, CONFIG) gives 3, below 900 (INFO) gives 4, below 1000 (WARNING) gives 5, and SEVERE
     * and above give 6, matching Log.VERBOSE through Log.ERROR.
     */
    public static int toAndroidPriority(Level level) {
        int featureRes = level.intValue();
        if (featureRes < 800) {
            if (featureRes < 500) {
                return 2;
            }
            return 3;
        } else if (featureRes < 900) {
            return 4;
        } else {
            if (featureRes < 1000) {
                return 5;
            }
            return 6;
        }
    }

    @Override
    public final void log(Level level, String text) {
        if (level != Level.OFF){
            Log.println(toAndroidPriority(level), "EventBus", text);
        }

    }

    @Override
    public final void log(Level level, String text, Throwable throwable) {
        if (level != Level.OFF){
            // The stack trace text goes on its own line after the message.
            Log.println(toAndroidPriority(level), "EventBus", new StringBuilder().append(text).append("\n").append(Log.getStackTraceString(throwable)).toString());
        }
    }
}
