// Stand-in for the AppUpdate library's DownloadManager (com.azhon.appupdate.manager.DownloadManager) under the R8
// package b5 the app's code names; the library is not served by the Maven registry here. Only the members the
// app's classes name are here; the one-letter fields are the library's fields under their R8 names.
package b5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

/**
 * Downloads a newer APK of the app and hands it to the installer. Nothing is downloaded when the
 * offered version code is not newer than the installed one.
 */
public final class DownloadManager {
    private final Builder builder;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    /** download(): starts the download on a background thread when the offered version is newer. */
    public void a() {
        final Context context = builder.context;
        if (builder.e <= installedVersionCode(context)) {
            if (builder.h) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (builder.apkUrl == null || builder.apkUrl.isEmpty()) {
            return;
        }
        if (builder.p) {
            Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File apk = fetch(context);
                if (apk != null && builder.o) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            install(context, apk);
                        }
                    });
                }
            }
        }, "apk-download").start();
    }

    private File fetch(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File apk = new File(dir, builder.apkName != null && !builder.apkName.isEmpty() ? builder.apkName : "update.apk");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(builder.apkUrl).openConnection();
            connection.setConnectTimeout(30_000);
            connection.setReadTimeout(30_000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // A given MD5 must match the downloaded file; a mismatch discards it.
            if (builder.apkMD5 != null && !builder.apkMD5.isEmpty() && !builder.apkMD5.equalsIgnoreCase(md5(apk))) {
                apk.delete();
                return null;
            }
            return apk;
        } catch (Exception e) {
            apk.delete();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
            // no installer on this device
        }
    }

    private static int installedVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    private static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The update offer: where the APK is, what it is, and how the download behaves. */
    public static final class Builder {
        final Context context;
        public String apkUrl = "";
        public String apkName = "";
        /** apkVersionCode: the offered version code. */
        public int e = Integer.MIN_VALUE;
        public String apkVersionName = "";
        /** showNewerToast: tell the user when the installed version is already the newest. */
        public boolean h = false;
        /** smallIcon: the notification icon. */
        public int i = -1;
        public String apkDescription = "";
        public String apkSize = "";
        public String apkMD5 = "";
        /** showNotification: show download progress as a notification. */
        public boolean n = true;
        /** jumpInstallPage: open the installer when the download is done. */
        public boolean o = true;
        /** showBgdToast: tell the user the download goes on in the background. */
        public boolean p = true;
        /** forcedUpgrade: the user may not skip this update. */
        public boolean q = false;

        public Builder(Activity activity) {
            this.context = activity.getApplicationContext();
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
