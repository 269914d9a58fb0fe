package spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Sets both the text size (in pixels) and the colour of the spanned text.
 */
public final class SizeColorSpan extends MetricAffectingSpan {
    private final int textSize;
    private final int color;

    public SizeColorSpan(int textSize, int color) {
        this.textSize = textSize;
        this.color = color;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSize(textSize);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTextSize(textSize);
        paint.setColor(color);
    }
}
