// Stand-in for ExoPlayer's com.google.android.exoplayer2.Player under its R8 name x7.s2_2. ExoPlayer is not in
// this build (the app's code names it only by R8 names); only what the app's classes name is here.
package x7;

/** ExoPlayer's Player as the app's R8-processed code names it. */
public interface s2_2 {

    /** Player.Listener; like ExoPlayer's, every callback does nothing unless overridden. */
    interface b_2 {
        /** onIsLoadingChanged(isLoading). */
        default void B(boolean isLoading) {
        }

        /** onPlayerStateChanged(playWhenReady, playbackState), with R8's argument order. */
        default void a0(int playbackState, boolean playWhenReady) {
        }

        /** onLoadingChanged (deprecated twin of B); R8 dropped its unused argument. */
        default void k() {
        }

        /** e0: a player value changed (the R8-named callback; the value is an x7.s_2). */
        default void e0(s_2 value) {
        }
    }
}
