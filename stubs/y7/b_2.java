// Stand-in for ExoPlayer's com.google.android.exoplayer2.analytics.AnalyticsListener under its R8 name
// y7.b_2. ExoPlayer is not in this build (the app's code names it only by R8 names); only what the app's
// classes name is here.
package y7;

/** ExoPlayer's AnalyticsListener; like ExoPlayer's, every callback does nothing unless overridden. */
public interface b_2 {

    /** onPlayerReleased; R8 dropped its unused EventTime argument. */
    default void t0() {
    }

    /** AnalyticsListener.EventTime: when, in the playback timeline, an event happened. */
    final class a_2 {
        /** Wall-clock time of the event, from SystemClock.elapsedRealtime(). */
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
