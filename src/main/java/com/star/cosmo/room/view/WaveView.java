package com.star.cosmo.room.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that spread out from the middle and fade, drawn around a seat's avatar while its user is
 * speaking. They start at the avatar's edge and grow to the view's edge.
 */
public class WaveView extends View {
    private static final long PERIOD_MS = 1500;
    private static final int RINGS = 3;
    /** Where the rings start, as a share of the view's radius. */
    private static final float INNER_RADIUS_RATIO = 0.7f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean started;
    private long startTime;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Starts or stops the rings; stopping clears them at once. */
    public void setWaveStart(boolean start) {
        if (started == start) {
            return;
        }
        started = start;
        if (start) {
            startTime = SystemClock.uptimeMillis();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy) - paint.getStrokeWidth();
        float inner = outer * INNER_RADIUS_RATIO;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        for (int ring = 0; ring < RINGS; ring++) {
            float phase = ((elapsed + ring * PERIOD_MS / RINGS) % PERIOD_MS) / (float) PERIOD_MS;
            paint.setColor(0xFFFFFFFF);
            paint.setAlpha((int) (200 * (1f - phase)));
            canvas.drawCircle(cx, cy, inner + (outer - inner) * phase, paint);
        }
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        started = false;
        super.onDetachedFromWindow();
    }
}
