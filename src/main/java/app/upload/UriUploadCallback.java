/*
 * Compression listener for image URI uploads from UriUploadTask. After compression it uploads the
 * compressed file through a URI built from it; on a compression error it uploads the original URI.
 * In both cases the extension comes from the original URI, and isVideo picks which constant starts
 * the object key.
 */
package app.upload;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import e5.FileUriUtils;

import ro.CompressListener;

import java.io.File;

public final class UriUploadCallback implements CompressListener {

    public final CosManager manager;
    public final Uri uri;
    public final boolean isVideo;
    public final UriUploadCallback2 callback;

    public UriUploadCallback(CosManager manager, Uri uri, boolean isVideo, UriUploadCallback2 callback) {
        this.manager = manager;
        this.uri = uri;
        this.isVideo = isVideo;
        this.callback = callback;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onCompressed(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        Uri destUri = FileUriUtils.getUriFromFile(file);
        manager.uploader.uploadUri(destUri, isVideo ? androidx.activity.q_2.d : androidx.activity.q_2.c, extension, callback);
    }

    @Override
    public final void onError() {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        manager.uploader.uploadUri(uri, isVideo ? androidx.activity.q_2.d : androidx.activity.q_2.c, extension, callback);
    }
}
