/*
 * Runnable posted to the main handler so that a failed upload reaches its callback on the main
 * thread, with the original path and exception; FileUploadResultListener uses it.
 */
package app.upload;

public final class FailureNotifier implements Runnable {
    public final UploadCallback callback;
    public final String path;
    public final Throwable throwable;

    public FailureNotifier(UploadCallback callback, String path, Exception throwable) {
        this.callback = callback;
        this.path = path;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        callback.onFailure(path, throwable);
    }
}
