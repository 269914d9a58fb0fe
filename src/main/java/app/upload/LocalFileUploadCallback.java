/*
 * Compression listener for CosManager.upload: it uploads the compressed file on success and the
 * original file on error, both through the shared uploader with the same callback.
 */
package app.upload;

import ro.CompressListener;

import java.io.File;

public final class LocalFileUploadCallback implements CompressListener {
    public final CosManager manager;
    public final boolean isVideo;
    public final UploadCallback callback;
    public final File file;

    public LocalFileUploadCallback(CosManager manager, UploadCallback callback, File file) {
        this.manager = manager;
        // isVideo is always false here, so both paths pick the non-video key constant.
        this.isVideo = false;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onCompressed(File file) {
        manager.uploader.uploadFile(file, isVideo ? androidx.activity.q_2.d : androidx.activity.q_2.c, callback);
    }

    @Override
    public final void onError() {
        String key = isVideo ? androidx.activity.q_2.d : androidx.activity.q_2.c;
        manager.uploader.uploadFile(file, key, callback);
    }
}
