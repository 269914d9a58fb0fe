// Stand-in for an ExoPlayer value class under its R8 name x7.s_2 (the value Player.Listener.e0 receives).
// ExoPlayer is not in this build (the app's code names it only by R8 names); the app only passes it along.
package x7;

/** The ExoPlayer value that Player.Listener.e0 is told about; the app reads nothing from it. */
public class s_2 {
}
