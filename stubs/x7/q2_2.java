// Stand-in for ExoPlayer's com.google.android.exoplayer2.PlaybackInfo under its R8 name x7.q2_2. ExoPlayer is
// not in this build (the app's code names it only by R8 names); only the fields the app's classes read are here.
package x7;

/** ExoPlayer's PlaybackInfo (the player's state at one moment) as the app's R8-processed code names it. */
public class q2_2 {
    /** playbackState: Player.STATE_IDLE (1), STATE_BUFFERING (2), STATE_READY (3) or STATE_ENDED (4). */
    public int e;
    /** isLoading: whether the source is loading. */
    public boolean g;
    /** playWhenReady: whether playback proceeds once ready. */
    public boolean l;
}
