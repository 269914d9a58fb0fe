package toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Shows short app-wide toasts from any thread; the toast itself is always created on the main
 * thread. Empty or null text shows nothing. The several names are the ones the call sites use.
 */
public final class ToastUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** The toast on screen, cancelled when the next one is shown so messages do not queue up. */
    private static Toast current;

    private ToastUtil() {
    }

    public static void show(String text) {
        showText(text, Toast.LENGTH_SHORT, false);
    }

    public static void showToast(String text) {
        showText(text, Toast.LENGTH_SHORT, false);
    }

    public static void toast(String text) {
        showText(text, Toast.LENGTH_SHORT, false);
    }

    public static void showMessage(String text) {
        showText(text, Toast.LENGTH_SHORT, false);
    }

    public static void showTip(String text) {
        showText(text, Toast.LENGTH_SHORT, false);
    }

    public static void success(String text) {
        showText(text, Toast.LENGTH_SHORT, false);
    }

    /** Error messages (server msg or a fixed failure text). */
    public static void e(String text) {
        showText(text, Toast.LENGTH_SHORT, false);
    }

    public static void error(String text) {
        showText(text, Toast.LENGTH_SHORT, false);
    }

    public static void showError(String text) {
        showText(text, Toast.LENGTH_SHORT, false);
    }

    /** Long toast, for debug details that need time to read. */
    public static void showDebugInfo(String text) {
        showText(text, Toast.LENGTH_LONG, false);
    }

    /** Shows a string resource in the middle of the screen. */
    public static void centerToast(int resId) {
        showText(Utils.getApp().getString(resId), Toast.LENGTH_SHORT, true);
    }

    private static void showText(final String text, final int duration, final boolean center) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeAndShow(text, duration, center);
        } else {
            MAIN_HANDLER.post(() -> makeAndShow(text, duration, center));
        }
    }

    private static void makeAndShow(String text, int duration, boolean center) {
        if (current != null) {
            current.cancel();
        }
        Toast toast = Toast.makeText(Utils.getApp(), text, duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        current = toast;
        toast.show();
    }
}
