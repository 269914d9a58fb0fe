// The app's own SVGAImageView subclass, which R8 moved into the SVGAPlayer package (a library the Maven
// registry here does not serve). It plays the room entry banner and the decoration previews.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

/** The app's SVGA view; {@link #e()} plays the drawable that carries the banner's dynamic name and images. */
public class CosmoSVGAImageView extends SVGAImageView {
    public CosmoSVGAImageView(Context context) {
        super(context);
    }

    public CosmoSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * e: plays the SVGADrawable last given to setImageDrawable (the entry banner sets one holding the
     * user's name, avatar and level images) rather than a fresh one from setVideoItem.
     */
    public void e() {
        d();
    }
}
