// Stand-in for the SVGAPlayer library's SVGAImageView, which the Maven registry here does not serve.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that plays the SVGA animation in its drawable (set by setVideoItem or setImageDrawable).
 * The stand-in has no renderer: it draws nothing, but keeps the playback state. Starting a finite number
 * of loops reports each repeat and then the finish to the callback, on the next turn of the main loop;
 * loops = 0 (endless) keeps running until the view leaves the window. The one-letter members are the
 * names the app's (R8-processed) code uses.
 */
public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private FillMode fillMode = FillMode.Forward;
    private int loops;
    private boolean running;
    private Runnable pendingFinish;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The third argument is what the app's code passes to the library's Kotlin constructor: the mask of
     * arguments left at their defaults (6 = attrs and style), not a style, so it is not used.
     */
    public SVGAImageView(Context context, AttributeSet attrs, int defaults) {
        super(context, attrs);
    }

    /** Shows the animation (with no dynamic images or text), replacing the drawable. */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem, new SVGADynamicEntity()));
    }

    /** Shows the animation with the given dynamic images and text, replacing the drawable. */
    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        setImageDrawable(videoItem == null ? null
                : new SVGADrawable(videoItem, dynamicItem == null ? new SVGADynamicEntity() : dynamicItem));
    }

    /** The library's name for {@link #d}: starts playing the animation in the drawable. */
    public void startAnimation() {
        d();
    }

    /** Stops playing; with clear set the drawable is removed as well. */
    public void stopAnimation(boolean clear) {
        stop();
        if (clear) {
            setImageDrawable(null);
        }
    }

    /** How many times to play; 0 means endlessly. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    /** What stays on screen when playback ends. */
    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** d: starts playing the animation in the drawable; does nothing without one. */
    public void d() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        stop();
        running = true;
        if (loops <= 0) {
            return;
        }
        final int rounds = loops;
        pendingFinish = new Runnable() {
            @Override
            public void run() {
                pendingFinish = null;
                for (int round = 1; round < rounds; round++) {
                    if (callback != null) {
                        callback.onRepeat();
                    }
                }
                running = false;
                if (callback != null) {
                    callback.onFinished();
                }
            }
        };
        post(pendingFinish);
    }

    /** Stops playing; what stays on screen follows the fill mode. */
    public void stopAnimation() {
        stop();
    }

    private void stop() {
        if (pendingFinish != null) {
            removeCallbacks(pendingFinish);
            pendingFinish = null;
        }
        running = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    /** What stays on screen when playback ends; the stand-in draws nothing either way. */
    public enum FillMode {
        /** The last frame stays. */
        Forward,
        /** Nothing stays. */
        Clear
    }
}
