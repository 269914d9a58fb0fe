/*
 * Turns a URI into an uploadable file and starts its upload. It stops early on a null URI, a file
 * that cannot be resolved, or a non-video file over 15 MB. Files outside the app's package paths
 * are copied from the URI into the cache images folder, and extension-less files inside them are
 * copied there with a jpg or mp4 extension. Videos upload directly through uploadUri, while images
 * go through the compressor and finish in UriUploadCallback. Early failures reach the callback on
 * the thread that runs this task.
 */
package app.upload;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;

import e5.FileStreamUtils;
import e5.FileUriUtils;
import com.blankj.utilcode.util.FileUtils;

import app.base2.BaseApplication;

import ro.Compressor;
import ro.FileItem;

import ro.FileFilter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class UriUploadTask implements Runnable {
    public final CosManager manager;
    public final Uri uri;
    public final boolean isVideo;
    public final UriUploadCallback2 callback;

    public UriUploadTask(CosManager manager, Uri uri, boolean isVideo, UriUploadCallback2 callback) {
        this.manager = manager;
        this.uri = uri;
        this.isVideo = isVideo;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Each early exit tolerates a null callback; the task then just stops.
        if (uri == null) {
            if (callback != null) {
                callback.onFailure(new RuntimeException(), "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25.");
            }
            return;
        }
        File file = FileUriUtils.getFileFromUri(uri);
        if (file == null) {
            if (callback != null) {
                callback.onFailure(new RuntimeException(), "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
            }
            return;
        }
        // The size limit applies only to non-videos: 15 * 1024 * 1024 = 15728640 bytes, so a 20 MB
        // photo is refused while a 20 MB video continues.
        if (file.length() > 15 * 1024 * 1024 && !isVideo) {
            if (callback != null) {
                callback.onFailure(new RuntimeException(), "\u6587\u4ef6\u592a\u5927\u4e86,\u8bf7\u8c03\u6574\u6587\u4ef6\u5927\u5c0f\u540e\u4e0a\u4f20");
            }
            return;
        }

        String fileName = file.getPath();
        File toFile = null;
        // Files outside the app's own storage are copied into the cache before uploading
        if (!fileName.contains(com.blankj.utilcode.util.Utils.getApp().getPackageName())) {
            // The copy keeps the base name but forces .mp4 or .jpg, so a video named IMG_1 becomes
            // images/IMG_1.mp4 in the cache; the bytes are read from the URI, not from the
            // resolved file.
            toFile = new File(BaseApplication.appContext.getCacheDir() + "/images/" + FileUtils.getFileNameNoExtension(file) + "." + (isVideo ? "mp4" : "jpg"));
            InputStream inputStream = null;
            try {
                ContentResolver contentResolver = BaseApplication.appContext.getContentResolver();
                inputStream = contentResolver.openInputStream(uri);
                FileStreamUtils.writeToFile(toFile, inputStream);
                // file switches to the copy only after writeToFile returns; on
                // FileNotFoundException the callback gets the exception and the task ends.
                file = toFile;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onFailure(e, e.getMessage());
                }
                return;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (TextUtils.isEmpty(FileUtils.getFileExtension(file))) {
            String extension;
            if (isVideo) {
                extension = "mp4";
            } else {
                extension = "jpg";
            }
            toFile = new File(BaseApplication.appContext.getCacheDir() + "/images/" + FileUtils.getFileNameNoExtension(file) + "." + extension);
            if (file.isDirectory()) {
                FileUtils.copy(file, toFile);
            } else {
                FileUtils.copy(file, toFile);
            }
            file = toFile;
        }

        // The jpg or mp4 default covers any prepared file whose name still lacks an extension.
        String extension = FileUtils.getFileExtension(file);
        if (TextUtils.isEmpty(extension)) {
            extension = "jpg";
            if (isVideo) {
                extension = "mp4";
            }
        }
        // The URI is built from the prepared file, so the upload reads the copy whenever one was
        // made.
        Uri mUri = FileUriUtils.getUriFromFile(file);
        // Videos skip compression and upload at once. Images go to the compressor with maxSize 500
        // and the gif filter, and UriUploadCallback then uploads the compressed file or, on error,
        // this URI.
        if (isVideo) {
            String key = isVideo ? androidx.activity.q_2.d : androidx.activity.q_2.c;
            manager.uploader.uploadUri(mUri, key, extension, callback);
        } else {
            Compressor.Builder builder = new Compressor.Builder(BaseApplication.appContext);
            builder.files.add(new FileItem(file));
            builder.maxSize = 500;
            File externalCacheDir = BaseApplication.appContext.getExternalCacheDir();
            Objects.requireNonNull(externalCacheDir);
            builder.destination = externalCacheDir.getPath();
            builder.filter = new NonGifFilter();
            builder.listener = new UriUploadCallback(manager, mUri, isVideo, callback);
            builder.compress();
        }
    }
}
