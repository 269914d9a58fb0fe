// Stand-in for com.tencent.bugly.crashreport.CrashReport (Bugly crash reporting; native crash
// handler and uploads to Bugly's servers). It keeps the user id, device model and user data the
// app sets, and once initialised writes each uncaught exception with them to a file under the
// app's files/crash folder instead of uploading it, then lets the previous handler run.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CrashReport {

    private static File crashDir;
    private static String appId;
    private static String userId;
    private static String deviceModel;
    private static final Map<String, String> USER_DATA = new LinkedHashMap<>();
    private static boolean installed;

    private CrashReport() {
    }

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        crashDir = new File(context.getFilesDir(), "crash");
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            write(thread, error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }

    public static synchronized void putUserData(Context context, String key, String value) {
        USER_DATA.put(key, value);
    }

    public static synchronized void setDeviceModel(Context context, String model) {
        deviceModel = model;
    }

    private static synchronized void write(Thread thread, Throwable error) {
        if (crashDir == null || (!crashDir.isDirectory() && !crashDir.mkdirs())) {
            return;
        }
        File file = new File(crashDir, "crash-" + System.currentTimeMillis() + ".txt");
        try (PrintWriter out = new PrintWriter(new FileWriter(file))) {
            out.println("appId: " + appId);
            out.println("userId: " + userId);
            out.println("deviceModel: " + deviceModel);
            for (Map.Entry<String, String> e : USER_DATA.entrySet()) {
                out.println(e.getKey() + ": " + e.getValue());
            }
            out.println("thread: " + thread.getName());
            error.printStackTrace(out);
        } catch (IOException ignored) {
            // A report that cannot be written is lost, as an upload that fails would be.
        }
    }
}
