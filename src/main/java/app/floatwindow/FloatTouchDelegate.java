/*
 * Converts a touch event on the floating view into a drag by refreshing the owner's screen bounds
 * first and then forwarding the event to the owner's own handler.
 */
package app.floatwindow;

import android.view.MotionEvent;
import android.view.View;

/**
 * 拖动处理
 */
public final class FloatTouchDelegate implements View.OnTouchListener {
    public final FloatViewBase owner;

    public FloatTouchDelegate(FloatViewBase owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View thiz, MotionEvent event) {
        FloatViewBase owner = this.owner;
        // Refreshes the bounds on every event so the owner's handler works from the current
        // visible frame rather than values captured earlier.
        owner.updateScreenBounds();
        return owner.onTouch(thiz, event);
    }
}
