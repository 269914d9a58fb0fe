package filetools;

import app.upload.UploadCallback;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the result of the log upload to a progress callback as (code, message) pairs: code 2
 * with the file's URL when the upload succeeded, code 997 with the error text when it failed.
 */
public final class UploadCallbackCompat implements UploadCallback {
    public final Function1<Object, Unit> callback;

    public UploadCallbackCompat(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String path, String accessUrl) {
        callback.invoke(new Pair<>(2, accessUrl));
    }

    @Override
    public void onFailure(String path, Throwable throwable) {
        String message = throwable == null ? null : throwable.getMessage();
        callback.invoke(new Pair<>(997, message == null ? "" : message));
    }
}
