/*
 * Stops the touched view's ancestors from intercepting its touch gestures, and returns false so
 * the view still handles each event itself.
 */
package app.room.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class DisallowInterceptTouchListener implements View.OnTouchListener {
    public DisallowInterceptTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
