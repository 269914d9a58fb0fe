/*
 * Outcome of a path-based upload: the local path plus either the error or the access URL.
 */
package app.upload;

public interface UploadCallback {
    void onFailure(String path, Throwable throwable);

    void onSuccess(String path, String accessUrl);
}
