/*
 * Logs a download's outcome under the GiftManager tag and does nothing else; a null exception or
 * file is logged as null.
 */
package gift;

import android.util.Log;

import java.io.File;

public final class GiftDownloadCallback extends DownloadUtil.DownloadCallback {
    @Override
    public final void onError(Throwable th) {
        Log.e("GiftManager", "onError " + (th != null ? th.getMessage() : null));
    }

    @Override
    public final void onSuccess(File file, String str) {
        Log.d("GiftManager", "onSuccess " + (file != null ? file.getPath() : null) + " " + str);
    }
}
