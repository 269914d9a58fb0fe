// Stand-in for ExoPlayer's com.google.android.exoplayer2.util.ListenerSet under its R8 name x9.t_2. ExoPlayer
// is not in this build (the app's code names it only by R8 names); only what the app's classes name is here.
package x9;

/** ExoPlayer's ListenerSet as the app's R8-processed code names it. */
public final class t_2 {
    private t_2() {
    }

    /** ListenerSet.Event: one notification, sent to each listener in turn. */
    public interface a_2 {
        void invoke(Object listener);
    }
}
