// Stand-in for cn.tongdun.mobrisk.TDRisk (Tongdun device-risk SDK; native code and a remote
// service). init() records device facts; getBlackbox() returns them as a JSONObject, with
// "device_risk_label" holding the risk flags read from those facts (root, emulator, debuggable;
// the flag names are this stand-in's own). No remote scoring is done.
package cn.tongdun.mobrisk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Locale;
import java.util.TimeZone;

public final class TDRisk {

    private static volatile JSONObject deviceInfo;
    private static volatile JSONObject riskLabel;

    private TDRisk() {
    }

    /** Collects the device facts; calling it again refreshes them. */
    public static void init(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("os", "Android");
            info.put("os_version", Build.VERSION.RELEASE);
            info.put("sdk_int", Build.VERSION.SDK_INT);
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("manufacturer", Build.MANUFACTURER);
            info.put("language", Locale.getDefault().toLanguageTag());
            info.put("timezone", TimeZone.getDefault().getID());
            if (context != null) {
                info.put("package_name", context.getPackageName());
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                info.put("android_id", androidId == null ? "" : androidId);
                info.put("screen_width", context.getResources().getDisplayMetrics().widthPixels);
                info.put("screen_height", context.getResources().getDisplayMetrics().heightPixels);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        JSONObject label = new JSONObject();
        try {
            label.put("root", isRooted());
            label.put("emulator", isEmulator());
            label.put("debuggable", context != null
                    && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        deviceInfo = info;
        riskLabel = label;
    }

    /**
     * The black box: the device facts from init() and "device_risk_label" with the risk flags.
     * Before init() it holds only an error code.
     */
    public static JSONObject getBlackbox() {
        JSONObject result = new JSONObject();
        try {
            JSONObject info = deviceInfo;
            if (info == null) {
                result.put("code", -1);
                result.put("message", "TDRisk.init was not called");
                return result;
            }
            result.put("code", 0);
            result.put("device_info", new JSONObject(info.toString()));
            result.put("device_risk_label", new JSONObject(riskLabel.toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private static boolean isRooted() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/su/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE.toLowerCase(Locale.ROOT);
        return fingerprint.startsWith("generic") || fingerprint.contains("robolectric")
                || hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("robolectric");
    }
}
