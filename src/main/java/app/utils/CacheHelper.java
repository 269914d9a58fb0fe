/*
 * Keeps a process-wide cache directory path with helpers to hash names and to create and empty
 * that directory, and also forwards device-data and log reports to a shared ReportClient and
 * rewrites a View's visibility bits by reflection. All state is static. init must run with a
 * Context before the path is anything but the "/" placeholder, and reportClient must be set before
 * reportData or reportLog is called. reportData hands the request to a background ReportTask, then
 * waits until ReportClient.lastResult becomes non-null.
 */
package app.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import component.Component;
import kotlin.jvm.internal.Intrinsics;
import model.DeviceDataRequest;
import model.DeviceDataResult;
import report.ReportClient;
import report.ReportTask;
import com.blankj.utilcode.util.StringUtils;

public class CacheHelper implements factory.Provider, events.Listener, rpc.Logger {
    public static CacheHelper INSTANCE;
    public static ReportClient reportClient;
    /**
     * Recorded by init; it keeps this default of 1 until init first sets up a real directory.
     */
    public static int cacheType = 1;
    /**
     * "/" marks the path as not yet initialized; getCacheDir and init both test for it.
     */
    public static String cachePath = "/";
    /**
     * Set after the first reflective lookup, whether it succeeded or not, so the lookup runs at
     * most once.
     */
    public static boolean fetchedViewFlagsField;
    public static Field viewFlagsField;

    public static File getCacheFile(String str) {
        // After init cachePath ends in a slash, so the name lands inside it; with the "/"
        // placeholder, "abc" gives "/abc/".
        return new File(getCacheDir() + str + '/');
    }

    public static String md5(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "str");
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
            byte[] bytes = str.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "digest");
            String hex = "";
            // Each of the 16 digest bytes becomes two lowercase hex digits, giving a 32-character
            // string; %02x on a Byte prints its unsigned value, so -1 becomes "ff".
            for (byte value : digest) {
                StringBuilder builder = new StringBuilder(hex);
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                hex = builder.append(format).toString();
            }
            return hex;
        } catch (Throwable thrown) {
            // Any failure, such as a missing MD5 provider, propagates unchanged and unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * Deletes everything beneath the directory, recursing into subdirectories first so they are
     * empty when deleted; the directory itself is kept. A missing path or an unlistable directory
     * is ignored, and any exception ends the walk silently.
     */
    public static void clearDirectory(String str) {
        File file;
        try {
            File file2 = new File(str);
            if (file2.exists()) {
                file = file2;
            } else {
                file = null;
            }
            if (file != null) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    for (File entry : listFiles) {
                        if (entry.exists()) {
                            if (entry.isDirectory()) {
                                String absolutePath = entry.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                                clearDirectory(absolutePath);
                            }
                            entry.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter("Clear svga cache path: " + str + " fail", "msg");
        }
    }

    /**
     * Creates the directory on demand unless the path is still the "/" placeholder, then returns
     * the path either way; a failed mkdirs is not reported.
     */
    public static String getCacheDir() {
        if (!Intrinsics.areEqual(cachePath, "/")) {
            File file = new File(cachePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return cachePath;
    }

    public static void init(Context context, int type) {
        int ready;
        Intrinsics.checkNotNullParameter(type, "type");
        // Counts as initialized only if a non-placeholder path exists on disk, so a deleted
        // directory is derived and created again on the next call.
        if (!Intrinsics.areEqual("/", getCacheDir()) && new File(getCacheDir()).exists()) {
            ready = 1;
        } else {
            ready = 0;
        }
        if (ready == 0) {
            // Without a context there is nothing to derive the path from, so the placeholder
            // stays.
            if (context == null) {
                return;
            }
            cachePath = context.getCacheDir().getAbsolutePath() + "/svga/";
            File file = new File(getCacheDir());
            if (!file.exists()) {
                file.mkdirs();
            }
            // cacheType changes only on this branch, so later calls with another type are ignored
            // once the directory exists.
            cacheType = type;
        }
    }

    @Override
    public void onCreated(Component component) {
    }

    @Override
    public Object createQueue() {
        // Each call returns a new empty deque; no queue is shared between callers.
        return new ArrayDeque<>();
    }

    public DeviceDataResult reportData(DeviceDataRequest params) throws InterruptedException {
        DataReportRequest dataReportRequest = new DataReportRequest();
        dataReportRequest.os = params.os;
        dataReportRequest.rpcVersion = params.rpcVersion;
        // The four identity values travel in bizData under fixed keys rather than as request
        // fields.
        dataReportRequest.bizType = "1";
        HashMap<String, String> hashMap = new HashMap<>();
        dataReportRequest.bizData = hashMap;
        hashMap.put("apdid", params.apdid);
        dataReportRequest.bizData.put("apdidToken", params.apdidToken);
        dataReportRequest.bizData.put("umidToken", params.umidToken);
        dataReportRequest.bizData.put("dynamicKey", params.dynamicKey);
        dataReportRequest.deviceData = params.deviceData;
        // Requires reportClient to have been assigned beforehand; nothing in this class assigns
        // it.
        ReportClient reportClient = CacheHelper.reportClient;
        DataReportService dataReportService = reportClient.reportService;
        if (dataReportService != null) {
            // Clearing the shared result first lets the loop below tell a fresh answer from an
            // earlier one.
            ReportClient.lastResult = null;
            new Thread(new ReportTask(reportClient, dataReportRequest)).start();
            // Poll for the asynchronous result, giving up after 300000 ms.
            int i = 300000;
            // Stops as soon as a result appears or the budget goes negative: counting down from
            // 300000 in 50 ms steps, the check passes 6001 times, so the wait is at most about 300
            // s.
            while (true) {
                if (ReportClient.lastResult == null && i >= 0) {
                    Thread.sleep(50);
                    i -= 50;
                } else {
                    break;
                }
            }
        }
        // Null when nothing was stored in time; the caller then gets null rather than an
        // unsuccessful result.
        DataReportResult dataReportResult = ReportClient.lastResult;
        if (dataReportResult == null) {
            return null;
        }
        DeviceDataResult result = new DeviceDataResult();
        result.success = dataReportResult.success;
        result.resultCode = dataReportResult.resultCode;
        Map<String, String> map = dataReportResult.resultData;
        if (map != null) {
            result.apdid = map.get("apdid");
            result.apdidToken = map.get("apdidToken");
            result.dynamicKey = map.get("dynamicKey");
            result.timeInterval = map.get("timeInterval");
            result.webrtcUrl = map.get("webrtcUrl");
            result.resultMessage = "";
            // drmSwitch is read by position: "1,2" gives drmSwitchOn "1" and drmSwitchMode "2",
            // while "1" alone sets only drmSwitchOn.
            String drmSwitch = map.get("drmSwitch");
            if (StringUtils.isNotEmpty(drmSwitch)) {
                if (drmSwitch.length() > 0) {
                    result.drmSwitchOn = "" + drmSwitch.charAt(0);
                }
                if (drmSwitch.length() >= 3) {
                    result.drmSwitchMode = "" + drmSwitch.charAt(2);
                }
            }
            // Assigned only when the key exists, so apseDegrade otherwise keeps its default.
            if (map.containsKey("apse_degrade")) {
                result.apseDegrade = map.get("apse_degrade");
            }
        }
        return result;
    }

    /**
     * Returns false for an empty message, a missing log service, a thrown call or an empty reply;
     * otherwise the reply must parse as JSON with a boolean "success" field, whose value is
     * returned.
     */
    public boolean reportLog(String str) throws JSONException {
        ReportClient reportClient = CacheHelper.reportClient;
        reportClient.getClass();
        String str2 = null;
        BugTrackMessageService bugTrackService = reportClient.bugTrackService;
        if (StringUtils.isEmpty(str) || (bugTrackService == null)) {
            return false;
        } else {
            try {
                // Exceptions from encoding or from the service are swallowed and leave str2 null,
                // which yields false below.
                str2 = bugTrackService.logCollect(StringUtils.encode(str));
            } catch (Throwable unused) {
            }
            if (StringUtils.isEmpty(str2)) {
                return false;
            }
            return ((Boolean) new JSONObject(str2).get("success")).booleanValue();
        }
    }

    /**
     * Writes visibility straight into View's private mViewFlags field. If that field can't be
     * found, the lookup is not retried and every later call does nothing.
     */
    public void setViewFlags(int visibility, View view) {
        if (!fetchedViewFlagsField) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            fetchedViewFlagsField = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // -13 is ~12, which clears bits 4 and 8 (View.INVISIBLE and View.GONE) before the
                // new value is OR-ed in: flags 0x18 set with VISIBLE (0) become 0x10.
                int flags = field.getInt(view);
                // Replace the visibility bits of the current flags.
                viewFlagsField.setInt(view, visibility | (flags & -13));
            } catch (IllegalAccessException unused) {
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates as-is; the RuntimeException
        // return type lets callers write "throw rethrow(...)" so their own code paths end there.
        throw (T) thrown;
    }
}
