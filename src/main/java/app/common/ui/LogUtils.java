/*
 * Logs the error's message under the tag; a null message logs as null.
 */
package app.common.ui;

import android.util.Log;

public final class LogUtils {
    public static void logError(Throwable error, String tag) {
        Log.e(tag, String.valueOf(error.getMessage()));
    }
}
