package app.square.adapter;

import android.net.Uri;

/**
 * One cell of the picked-media grid of the publish screen: a picked image or video (its uri, file
 * path and position in the pick), the address it got once uploaded, or the trailing "add" cell.
 */
public final class LocalImageItem {
    public final Uri uri;
    public final String path;
    public final boolean isVideo;
    public final int index;
    /** The uploaded file's address; empty until the upload ends, "-1" when it failed. */
    public String uploadUrl;
    /** True for the trailing cell that opens the picker instead of showing media. */
    public final boolean isPlaceholder;

    public LocalImageItem(Uri uri, String path, boolean isVideo, int index, String uploadUrl, boolean isPlaceholder) {
        this.uri = uri;
        this.path = path;
        this.isVideo = isVideo;
        this.index = index;
        this.uploadUrl = uploadUrl;
        this.isPlaceholder = isPlaceholder;
    }

    /** A picked image or video, not uploaded yet. */
    public LocalImageItem(Uri uri, String path, boolean isVideo, int index) {
        this(uri, path, isVideo, index, "", false);
    }
}
