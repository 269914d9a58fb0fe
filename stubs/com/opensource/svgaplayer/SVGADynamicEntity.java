// Stand-in for the SVGAPlayer library's SVGADynamicEntity, which the Maven registry here does not serve.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

/**
 * Images and text put into an animation's named slots at play time. The stand-in keeps them with the
 * drawable; with no renderer they are not drawn. The one-letter methods are the names the app's
 * (R8-processed) code uses.
 */
public class SVGADynamicEntity {
    private final Map<String, Bitmap> images = new HashMap<>();
    private String text;
    private TextPaint textPaint;

    /** a: puts the bitmap into the image slot named key, replacing what was there. */
    public void a(Bitmap bitmap, String key) {
        images.put(key, bitmap);
    }

    /** Image slot filled from a URL: the stand-in keeps the URL (it loads no bitmaps). */
    private final Map<String, String> imageUrls = new HashMap<>();

    /** Puts the image at url into the image slot named key. */
    public void setDynamicImage(String url, String key) {
        imageUrls.put(key, url);
    }

    /** Sets the text of the text slot named key and the paint it is drawn with. */
    public void setDynamicText(String text, TextPaint textPaint, String key) {
        b(text, textPaint);
    }

    /** b: sets the animation's text and the paint it is drawn with (the app has one text slot). */
    public void b(String text, TextPaint textPaint) {
        this.text = text;
        this.textPaint = textPaint;
    }
}
