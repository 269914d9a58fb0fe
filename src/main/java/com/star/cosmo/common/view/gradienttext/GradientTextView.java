/*
 * Puts a horizontal LinearGradient shader on the text paint each time the view's size changes, so
 * the gradient always spans exactly the current width.
 */
package com.star.cosmo.common.view.gradienttext;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text painted with a left-to-right gold gradient, as on the noble page's tabs. */
public class GradientTextView extends AppCompatTextView {
    private static final int[] COLORS = {0xFFFFF3C4, 0xFFFFD36E, 0xFFE8A33D};

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Null positions spread the three colours evenly from 0 to w, and CLAMP holds the end
        // colours beyond that; a zero width clears the shader.
        getPaint().setShader(w > 0 ? new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.CLAMP) : null);
    }
}
