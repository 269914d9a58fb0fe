/*
 * Animator listener for horizontal snapping that moves the dragger's window to each animated X
 * value while holding Y fixed at the release position.
 */
package app.floatwindow;

import android.animation.ValueAnimator;

/**
 * 横向缓动
 */
public final class XAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatViewDragger owner;
    public final float fixedY;

    /**
     * @param fixedY 距离父布局顶部距离
     */
    public XAnimationListener(FloatViewDragger owner, float fixedY) {
        this.owner = owner;
        this.fixedY = fixedY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated float is truncated to whole pixels before being passed to `moveTo`.
        owner.moveTo((int) ((float) animation.getAnimatedValue()), (int) fixedY);
    }
}
