/*
 * Animator listener for vertical snapping that moves the dragger's window to each animated Y value
 * while holding X fixed at the release position.
 */
package app.floatwindow;

import android.animation.ValueAnimator;

/**
 * 纵向缓动
 */
public final class YAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatViewDragger owner;
    public final float fixedX;

    /**
     * @param fixedX 距離父佈局左側距離
     */
    public YAnimationListener(FloatViewDragger owner, float fixedX) {
        this.owner = owner;
        this.fixedX = fixedX;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated float is truncated to whole pixels, and `moveTo` skips frames that land on
        // the current position.
        owner.moveTo((int) fixedX, (int) ((float) animation.getAnimatedValue()));
    }
}
