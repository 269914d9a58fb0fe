// Stand-in for ExoPlayer's com.google.android.exoplayer2.DeviceInfo under its R8 name z8.c_2. ExoPlayer is not
// in this build (the app's code names it only by R8 names); only what the app's classes name is here.
package z8;

import android.os.Bundle;

/** ExoPlayer's DeviceInfo: the playback type and volume range of a playback device. */
public final class c_2 implements x7.m_2 {
    /** Bundle key of the playback type. */
    public static final String e = Integer.toString(0, 36);
    /** Bundle key of the minimum volume. */
    public static final String f = Integer.toString(1, 36);
    /** Bundle key of the maximum volume. */
    public static final String g = Integer.toString(2, 36);

    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public c_2(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }

    /** Saves the three values under the keys {@link #e}, {@link #f} and {@link #g}. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(e, playbackType);
        bundle.putInt(f, minVolume);
        bundle.putInt(g, maxVolume);
        return bundle;
    }
}
