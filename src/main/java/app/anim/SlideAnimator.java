/*
 * Slides a target view off one edge of its parent by animating its translation, choosing the edge
 * from getDirection(edge). prepareAnimation should run first: it records the current translation
 * as startX/startY and jumps the view to the off-edge spot, saved as endX/endY. startAnimation
 * animates out at 80% of the duration. reverseAnimation animates back to the recorded start.
 */
package app.anim;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import app.interpolator.AnimInterpolator;
import android.view.animation.AnimationUtils;

public final class SlideAnimator extends TransitionAnimator {

    /**
     * Set by prepareAnimation; until then they stay 0, so reverseAnimation would return the view
     * to its layout position.
     */
    public float startX, startY;
    public float endX, endY;

    @Override
    public final void startAnimation() {
        if (started) return;
        ViewPropertyAnimator animator = null;
        // A direction outside the four cases leaves animator null, so nothing starts.
        switch (AnimationUtils.getDirection(edge)) {
            case 9: // left
                // Example: a right edge at 300 gives translationX -300, which puts that edge at x
                // = 0, the parent's left side. The value is absolute, not added to the current
                // translation.
                endX = -target.getRight();
                animator = target.animate().translationX(endX);
                break;
            case 10: // right
                // Example: a parent measured 1080 wide and a view left of 200 give 880, which
                // moves the view's left edge onto the parent's right edge. The parent must be a
                // measured View.
                endX = ((View) target.getParent()).getMeasuredWidth() - target.getLeft();
                animator = target.animate().translationX(endX);
                break;
            case 11: // top
                endY = -target.getBottom();
                animator = target.animate().translationY(endY);
                break;
            case 12: // bottom
                endY = ((View) target.getParent()).getMeasuredHeight() - target.getTop();
                animator = target.animate().translationY(endY);
                break;
        }
        // Runs for 0.8 of duration, for example 500 ms becomes 400. withLayer draws through a
        // hardware layer while it runs.
        if (animator != null) animator.setInterpolator(new AnimInterpolator()).setDuration((long) (duration * 0.8)).withLayer().setListener(new SlideAnimatorListener(this)).start();
    }

    @Override
    public final void reverseAnimation() {
        ViewPropertyAnimator animator = null;
        switch (AnimationUtils.getDirection(edge)) {
            case 9:
            case 10:
                animator = target.animate().translationX(startX);
                break;
            case 11:
            case 12:
                animator = target.animate().translationY(startY);
                break;
        }
        // Uses the full duration and no listener, unlike startAnimation.
        if (animator != null) animator.setInterpolator(new AnimInterpolator()).setDuration(duration).withLayer().start();

        Log.e("part", "start: " + target.getTranslationY() + "  endy: " + startY);
    }

    @Override
    public final void prepareAnimation() {
        if (prepared) return;
        startX = target.getTranslationX();
        startY = target.getTranslationY();

        switch (AnimationUtils.getDirection(edge)) {
            case 9:
                target.setTranslationX(target.getTranslationX() + -target.getRight());
                break;
            case 10:
                target.setTranslationX(target.getTranslationX() + (((View) target.getParent()).getMeasuredWidth() - target.getLeft()));
                break;
            case 11:
                target.setTranslationY(target.getTranslationY() + -target.getBottom());
                break;
            case 12:
                target.setTranslationY(target.getTranslationY() + (((View) target.getParent()).getMeasuredHeight() - target.getTop()));
                break;
        }
        endX = target.getTranslationX();
        endY = target.getTranslationY();
    }

    protected SlideAnimator() {
        super(null, 0, 0);
    }
}
