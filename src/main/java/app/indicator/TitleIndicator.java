/*
 * Draws the indicator picture under the titles: the title strip supplies each title's bounds,
 * pager scrolls move the picture's centre between adjacent titles, and onDraw pins it to the
 * view's bottom edge.
 */
package app.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import cn.tjldxq.tuyin.R;

/**
 * The gift wall's tab indicator: the indicator picture, centred under the selected title at the
 * bottom of the strip, sliding along as the pager scrolls.
 */
public class TitleIndicator extends View implements rn.c_2 {
    private final Drawable mark;
    private List<Rect> titleBounds = new ArrayList<>();
    /**
     * Negative means no position yet; onDraw then draws nothing.
     */
    private float centerX = -1;

    public TitleIndicator(Context context) {
        super(context);
        mark = ContextCompat.getDrawable(context, R.mipmap.main_gift_wall_indicator);
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        this.titleBounds = titleBounds;
        // Before any scroll the picture starts under the first title.
        if (centerX < 0 && !titleBounds.isEmpty()) {
            centerX = titleBounds.get(0).exactCenterX();
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleBounds.isEmpty()) {
            return;
        }
        int last = titleBounds.size() - 1;
        // Both indices are clamped to the bounds, so on the last page next equals current and the
        // centre stays put.
        Rect current = titleBounds.get(Math.min(Math.max(position, 0), last));
        Rect next = titleBounds.get(Math.min(Math.max(position + 1, 0), last));
        // Titles centred at 50 and 150, position 0, offset 0.25: 50 + 100 × 0.25 = 75.
        centerX = current.exactCenterX() + (next.exactCenterX() - current.exactCenterX()) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mark == null || centerX < 0) {
            return;
        }
        int width = mark.getIntrinsicWidth();
        int height = mark.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Centres the picture: width 40 at centre 75 gives left 55 and right 95; top sits it on
        // the bottom edge.
        int left = Math.round(centerX - width / 2f);
        int top = getHeight() - height;
        mark.setBounds(left, top, left + width, top + height);
        mark.draw(canvas);
    }
}
