// Stand-in for ExoPlayer's com.google.android.exoplayer2.Bundleable under its R8 name x7.m_2. ExoPlayer is not
// in this build (the app's code names it only by R8 names); only what the app's classes name is here.
package x7;

import android.os.Bundle;

/** ExoPlayer's Bundleable (an object that can be saved to and restored from a Bundle). */
public interface m_2 {

    /** Bundleable.Creator: restores an instance from the Bundle it was saved to. */
    interface a_2 {
        m_2 c(Bundle bundle);
    }
}
