// Stand-in for EasyWindow's SpringDraggable (com.hjq.window.draggable.SpringDraggable, not served
// here), under the R8 name the app code uses.
package yf;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * Lets the user drag a floating window; on release the window springs to the nearer side edge.
 * Offsets are those of a window with end/bottom gravity (x from the right, y from the bottom).
 */
public class f_2 implements View.OnTouchListener {
    public xf.f_2<?> window;
    private float downX;
    private float downY;
    private int startX;
    private int startY;

    /** Attaches to the window's content view. */
    public void start(xf.f_2<?> window) {
        this.window = window;
        window.c.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        WindowManager.LayoutParams params = window.e;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                return false;
            case MotionEvent.ACTION_MOVE:
                params.x = startX - Math.round(event.getRawX() - downX);
                params.y = startY - Math.round(event.getRawY() - downY);
                window.b();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
                // Nearer to the left edge: go there; otherwise back to the right edge.
                params.x = params.x + view.getWidth() / 2 > screenWidth / 2 ? screenWidth - view.getWidth() : 0;
                window.b();
                return Math.abs(event.getRawX() - downX) > 10 || Math.abs(event.getRawY() - downY) > 10;
            default:
                return false;
        }
    }
}
