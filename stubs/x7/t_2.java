// Stand-in for ExoPlayer's com.google.android.exoplayer2.PlaybackException under its R8 name x7.t_2. ExoPlayer
// is not in this build (the app's code names it only by R8 names); only what the app's classes name is here.
package x7;

import android.os.Bundle;

/** ExoPlayer's PlaybackException: a playback error with an error code, restorable from a Bundle. */
public class t_2 extends Exception implements m_2 {
    /** Bundle key of the error code. */
    public static final String KEY_ERROR_CODE = "errorCode";
    /** Bundle key of the message. */
    public static final String KEY_MESSAGE = "message";

    public final int errorCode;

    /** Restores the error saved in {@code bundle}. */
    public t_2(Bundle bundle) {
        super(bundle.getString(KEY_MESSAGE));
        errorCode = bundle.getInt(KEY_ERROR_CODE);
    }
}
