/*
 * Holds the geometry and the window that floating-view touch handlers share. `updateScreenBounds`
 * caches the visible display frame and the parent's screen position. `moveTo` writes a
 * top-left-anchored position into the window's layout params and asks the window to relayout only
 * when something changed. Subclasses supply `onTouch` and read the cached fields from it.
 */
package app.floatwindow;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import floating.FloatWindow;

/**
 * 拖动处理
 */
public abstract class FloatViewBase implements View.OnTouchListener {
    /**
     * Target of `moveTo`, whose layout params hold the window position.
     */
    public FloatWindow<?> window;

    /**
     * Source of the frame and the screen location; while it is null, `updateScreenBounds` leaves
     * every cached value unchanged.
     */
    public ViewGroup parent;
    /**
     * Visible frame size in pixels, which the dragger uses to pick snap targets.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * 初始化后，视图在屏幕上的坐标
     */
    public int anchorX;
    public int anchorY;

    /**
     * Reused and filled in place, both here and by `SnapPositionTask`.
     */
    public final Rect visibleFrame = new Rect();

    /**
     * Frame origin, which is subtracted from raw screen coordinates to make them frame-relative.
     */
    public int visibleLeft;
    public int visibleTop;

    public final void updateScreenBounds() {
        View parent = this.parent;
        if (parent == null)
            return;

        Rect frame = this.visibleFrame;
        // The visible display frame leaves out areas covered by system decorations, so the width
        // and height below are the usable area.
        parent.getWindowVisibleDisplayFrame(frame);
        screenWidth = frame.right - frame.left;
        screenHeight = frame.bottom - frame.top;

        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        anchorX = location[0];
        anchorY = location[1];

        visibleLeft = frame.left;
        visibleTop = frame.top;
    }

    public final void moveTo(int x, int y) {
        FloatWindow<?> window = this.window;
        WindowManager.LayoutParams layoutParams = window.layoutParams;
        if (layoutParams == null)
            return;

        // Skipping the update when gravity and position already match avoids a relayout on every
        // move or animation frame that lands on the same pixel.
        if (layoutParams.gravity != (Gravity.TOP | Gravity.START) /* 8388659 */ || layoutParams.x != x || layoutParams.y != y) {
            layoutParams.x = x;
            layoutParams.y = y;
            // Top-start gravity makes `x` and `y` offsets from the top-left corner, which is what
            // every caller passes.
            layoutParams.gravity = Gravity.TOP | Gravity.START;
            window.updateLayout();
        }
    }
}
