/*
 * Logs the outcome of an SVGA pre-download under the GiftManager tag with a preSvga marker; it
 * starts no playback and touches no task.
 */
package gift;

import android.util.Log;

import java.io.File;

public final class PreSvgaDownloadCallback extends DownloadUtil.DownloadCallback {
    @Override
    public final void onError(Throwable th) {
        Log.e("GiftManager", "onError preSvga " + (th != null ? th.getMessage() : null));
    }

    @Override
    public final void onSuccess(File file, String str) {
        Log.d("GiftManager", "onSuccess preSvga " + (file != null ? file.getPath() : null) + " " + str);
    }
}
