/*
 * Outcome of a URI-based upload: either an error with a message, or the local URI together with
 * the uploaded URL.
 */
package app.upload;

import android.net.Uri;

public interface UriUploadCallback2 {
    void onFailure(Throwable throwable, String error);

    void onSuccess(Uri localUrl, String netUrl);
}
