/*
 * Drags the floating window with the finger and, on release, animates it to the nearer screen edge
 * along one axis. A press records where the finger sits inside the view. Each move places the
 * window so that point stays under the finger, and flags a drag once the finger has moved. Release
 * or cancel starts a `ValueAnimator` whose X or Y listener keeps calling `moveTo`, then reports
 * whether a drag happened. It relies on `updateScreenBounds` having filled `visibleLeft`,
 * `visibleTop` and the screen size, which `FloatTouchDelegate` does before each event.
 */
package app.floatwindow;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 拖动处理
 */
public final class FloatViewDragger extends FloatViewBase {
    /**
     * Upper bound on the snap animation, in milliseconds.
     */
    private static final long DEFAULT_DURATION = 800L;

    /**
     * Picks the snap direction: 0 animates X, 1 animates Y, and any other value starts no
     * animation because the inner switch has no default.
     */
    public final int snapAxis;

    public boolean isDragging;
    /**
     * Finger position inside the view at press time, subtracted on every move so the view's
     * top-left stays at the same distance from the finger.
     */
    public float touchOffsetX;
    public float touchOffsetY;

    public FloatViewDragger() {
        snapAxis = 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        float rawX;
        float rawY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchOffsetX = event.getX();
                touchOffsetY = event.getY();

                // Each gesture starts out as a possible tap.
                isDragging = false;
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                // Raw coordinates are screen-based; subtracting the frame origin matches them to
                // the window offsets that `moveTo` expects.
                rawX = event.getRawX() - visibleLeft;
                rawY = event.getRawY() - visibleTop;

                float newX = rawX - touchOffsetX;
                float newY = rawY - touchOffsetY;
                // Negative positions are clamped to 0, so the window cannot pass the left or top
                // edge; the right and bottom edges are not clamped here.
                moveTo((int) (newX < 0f ? 0f : newX), (int) (newY < 0f ? 0f : newY));

                if (!isDragging) {
                    float ofx = touchOffsetX;
                    float ofy = touchOffsetY;
                    float x = event.getX();
                    float y = event.getY();

                    // One density-independent pixel expressed in pixels, for example 3 px at
                    // density 3.
                    float dragThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, Resources.getSystem().getDisplayMetrics());
                    // Once set, the flag stays true until release, so later moves skip this check.
                    isDragging = Math.abs(ofx - x) >= dragThreshold || Math.abs(ofy - y) >= dragThreshold;
                }
            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                rawX = event.getRawX() - visibleLeft;
                rawY = event.getRawY() - visibleTop;

                // 帖子兩側，但只吸附一個軸向
                switch (snapAxis) {
                    case 0: { // 横向吸附
                        float currentX = rawX - touchOffsetX;
                        if (currentX < 0f)
                            currentX = 0f;
                        float currentY = rawY - touchOffsetY;

                        // The side is chosen by the finger's position against the screen midpoint.
                        // For example, with a width of 1080 and a view 200 wide, releasing at
                        // x=700 snaps to 880, while releasing at x=400 snaps to 0.
                        float targetX = rawX < screenWidth / 2f ? 0f : Math.max(screenWidth - v.getWidth(), 0f);
                        // The duration is half the pixel distance, so 300 px of travel takes 150
                        // ms. Any distance of 1600 px or more is capped at 800 ms.
                        long duration = (long) (Math.abs(targetX - currentX) / 2f);
                        if (duration > DEFAULT_DURATION)
                            duration = DEFAULT_DURATION;

                        // Only X is animated; Y stays at the release position through the
                        // listener's fixed value.
                        ValueAnimator anim = ValueAnimator.ofFloat(currentX, targetX);
                        anim.setDuration(duration);
                        anim.addUpdateListener(new XAnimationListener(this, currentY));
                        anim.start();
                    }
                    break;

                    case 1: { // 纵向吸附
                        float currentX = rawX - touchOffsetX;
                        float currentY = rawY - touchOffsetY;
                        if (currentY < 0f) {
                            currentY = 0f;
                        }
                        // Same midpoint rule as the horizontal case, applied to height: the top
                        // edge or `screenHeight` minus the view height, never below 0.
                        float targetY = rawY < screenHeight / 2f ? 0f : Math.max(screenHeight - v.getHeight(), 0f);
                        long duration = (long) (Math.abs(targetY - currentY) / 2f);
                        if (duration > DEFAULT_DURATION)
                            duration = DEFAULT_DURATION;

                        ValueAnimator anim = ValueAnimator.ofFloat(currentY, targetY);
                        anim.setDuration(duration);
                        anim.addUpdateListener(new YAnimationListener(this, currentX));
                        anim.start();
                    }
                    break;
                }

                // Returns the drag flag for this gesture and then clears it. Returning true
                // consumes the release, so the view's own click handling does not see a drag as a
                // tap.
                try {
                    return isDragging;
                } finally {
                    isDragging = false;
                }
            }
            case MotionEvent.ACTION_OUTSIDE:
            default:
                // Outside touches and any other action are not handled here.
                return false;
        }
        // Press and move end up here and return false, leaving the event to the view's own
        // handling.
        return false;
    }
}
