/*
 * Extends a pager tab title by scaling it with page-switch progress: it grows from `minScale` to
 * full size as it is entered and shrinks back as it is left. The parent class's enter and leave
 * handling runs first.
 */
package app.scale;

import android.content.Context;

import indicator.PagerTitleView;

/**
 * 缩放指示器标题
 */
public final class ScalePageView extends PagerTitleView {
    /**
     * Scale of a title at rest when not selected. It is read on every callback, so a new value
     * takes effect from the next progress update.
     */
    public float minScale = 0.9f;

    public ScalePageView(Context context) {
        super(context);
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Interpolates linearly from `minScale` at 0 to 1 at 1; with 0.9 and half progress this
        // gives 0.95.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The reverse path: 1 at 0 progress down to `minScale` at full progress, for example 0.95
        // halfway.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
