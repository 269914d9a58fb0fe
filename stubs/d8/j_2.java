// Stand-in for ExoPlayer's com.google.android.exoplayer2.extractor.Extractor under its R8 name d8.j_2.
// ExoPlayer is not in this build (the app's code names it only by R8 names).
package d8;

/** ExoPlayer's Extractor (reads one container format); only its type is named by the app's classes. */
public interface j_2 {
}
