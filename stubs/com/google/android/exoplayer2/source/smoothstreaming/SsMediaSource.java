// Stand-in for ExoPlayer's SmoothStreaming media source, with the members under the R8 names the app's classes
// use. ExoPlayer is not in this build (the app's code names it only by R8 names).
package com.google.android.exoplayer2.source.smoothstreaming;

/** ExoPlayer's SsMediaSource as the app's R8-processed code names it. */
public abstract class SsMediaSource {
    /** The static field R8 left behind: reading it makes sure the class is initialised. */
    public static int B;

    /** startLoadingManifest: (re)loads the stream's manifest. */
    public abstract void y();
}
