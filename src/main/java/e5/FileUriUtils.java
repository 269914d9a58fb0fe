package e5;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/** Converts between content/file uris and files (through utilcodex's UriUtils). */
public final class FileUriUtils {
    private FileUriUtils() {
    }

    /** The file a uri points at (content uris are resolved, or copied when they have no path); null if none. */
    public static File getFileFromUri(Uri uri) {
        return UriUtils.uri2File(uri);
    }

    /** A uri for the file, through the app's FileProvider on Android 7 and later. */
    public static Uri getUriFromFile(File file) {
        return UriUtils.file2Uri(file);
    }
}
