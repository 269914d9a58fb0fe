// Stand-in for ExoPlayer's com.google.android.exoplayer2.ExoPlayerImpl under its R8 name x7.u0_2. ExoPlayer is
// not in this build (the app's code names it only by R8 names); only what the app's classes name is here.
package x7;

/** ExoPlayer's ExoPlayerImpl as the app's R8-processed code names it. */
public class u0_2 {
    /** The static field R8 left behind: reading it makes sure the class is initialised. */
    public static int a0;
}
