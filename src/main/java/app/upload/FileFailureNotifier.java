/*
 * Delivers an upload failure on the main thread for FileUploadResultListener2, passing the path
 * and the client or service exception to onFailure.
 */
package app.upload;

public final class FileFailureNotifier implements Runnable {
    public final UploadCallback callback;
    public final String path;
    public final Throwable throwable;

    public FileFailureNotifier(UploadCallback callback, String path, Exception throwable) {
        this.callback = callback;
        this.path = path;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        callback.onFailure(path, throwable);
    }
}
