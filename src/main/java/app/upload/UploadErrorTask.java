/*
 * Delivers an upload failure to its callback, passing the exception and its localized message,
 * when run.
 */
package app.upload;

import android.net.Uri;

public final class UploadErrorTask implements Runnable {
    public final UriUploadCallback2 $callback;
    public final Throwable $ex;

    public UploadErrorTask(UriUploadCallback2 $callback, Uri $uri, Exception $ex) {
        this.$callback = $callback;
        this.$ex = $ex;
    }

    @Override
    public final void run() {
        Throwable th = this.$ex;
        // The localized message may be null when the exception carries none.
        String localizedMessage = th.getLocalizedMessage();
        this.$callback.onFailure(th, localizedMessage);
    }
}
