// Stand-in for the imageviewer library's BackgroundView (com.github.iielse.imageviewer), which the Maven
// registry here does not serve.
package com.github.iielse.imageviewer.widgets;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The viewer's backdrop, whose colour is blended while an image is dragged or animated away. */
public class BackgroundView extends View {
    private final ArgbEvaluator argb = new ArgbEvaluator();

    public BackgroundView(Context context) {
        super(context);
    }

    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** i: sets the background to the colour fraction of the way from fromColor to toColor (R8 name). */
    public void i(int fromColor, float fraction, int toColor) {
        setBackgroundColor((Integer) argb.evaluate(Math.max(0f, Math.min(1f, fraction)), fromColor, toColor));
    }
}
