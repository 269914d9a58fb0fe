package util;

import java.io.File;

import com.blankj.utilcode.util.Utils;

/**
 * The folder that downloaded room effects (SVGA / VAP animations, box videos) are saved in and
 * looked up from. It lives in the app cache, on external storage when available. The several
 * names are the ones the call sites use; all give the same folder.
 */
public final class AppExecutors {

    private static final String DOWNLOAD_FOLDER = "download";

    private AppExecutors() {
    }

    public static String getDownloadDir() {
        File cache = Utils.getApp().getExternalCacheDir();
        if (cache == null) {
            cache = Utils.getApp().getCacheDir();
        }
        File dir = new File(cache, DOWNLOAD_FOLDER);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String cacheDir() {
        return getDownloadDir();
    }

    public static String main() {
        return getDownloadDir();
    }

    public static String executor() {
        return getDownloadDir();
    }
}
