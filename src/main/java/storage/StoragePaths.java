package storage;

import util.AppExecutors;

/**
 * Where downloaded room media (box and wish videos) are kept: the app's download cache folder,
 * the same one AppExecutors.getDownloadDir gives.
 */
public final class StoragePaths {

    private StoragePaths() {
    }

    /** The absolute path of the download folder, created when missing. */
    public static String downloadDir() {
        return AppExecutors.getDownloadDir();
    }
}
