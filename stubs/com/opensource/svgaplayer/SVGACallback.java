// Stand-in for the SVGAPlayer library's SVGACallback, which the Maven registry here does not serve.
package com.opensource.svgaplayer;

/** Told how an SVGAImageView's playback goes. */
public interface SVGACallback {
    /** Playback ended after its last loop. */
    void onFinished();

    /** One loop ended and the next begins. */
    void onRepeat();

    /** A frame was drawn; percentage is the share of the animation played so far. */
    void onStep(int frame, double percentage);
}
