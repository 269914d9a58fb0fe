package picker;

/**
 * Where the picker's camera captures are saved: in public storage, shared through the app's file
 * provider.
 */
public final class CaptureOptions {
    /** Captures go to the shared pictures folder rather than app-private storage. */
    public final boolean isPublic = true;
    /** The file provider that hands capture files to the camera app. */
    public final String authority = "cn.tjldxq.tuyin.fileprovider";
}
