/*
 * Places the floating window so that a square of `viewSize` pixels is centred at a fraction of the
 * visible frame's width and height. It then posts a follow-up task to `FloatWindow`'s shared
 * handler, using the window as the token.
 */
package app.floatwindow;

import android.os.SystemClock;

import floating.FloatWindow;

/**
 * 按屏幕比例定位窗口
 */
public final class SnapPositionTask implements Runnable {
    public final FloatViewBase owner;
    public final float xFraction;
    /**
     * The single size is used for both axes, taken from the width passed to the constructor.
     */
    public final int viewSize;
    public final float yFraction;

    public SnapPositionTask(FloatViewBase owner, float xFraction, int width, float yFraction) {
        this.owner = owner;
        this.xFraction = xFraction;
        this.viewSize = width;
        this.yFraction = yFraction;
    }

    @Override
    public final void run() {
        FloatViewBase owner = this.owner;
        // Reads the frame directly and writes it into the owner's shared `Rect`, without going
        // through `updateScreenBounds`.
        owner.parent.getWindowVisibleDisplayFrame(owner.visibleFrame);

        int screenW = owner.visibleFrame.right - owner.visibleFrame.left;
        int screenH = owner.visibleFrame.bottom - owner.visibleFrame.top;

        // Subtracts half the size so the fraction marks the view's centre: a width of 1080 with
        // fraction 0.5 and size 100 gives x = 540 - 50 = 490.
        int x = (int) (screenW * xFraction - viewSize / 2f);
        int y = (int) (screenH * yFraction - viewSize / 2f);
        owner.moveTo(x, y);

        FloatWindow<?> window = owner.window;
        Runnable task = new com.google.android.material.timepicker.d_2(owner, 1);
        // The task is due at the current uptime, so it runs after messages already queued on that
        // handler rather than inline. The window token groups it with the window's other posted
        // tasks.
        FloatWindow.handler.postAtTime(task, window, SystemClock.uptimeMillis() + 0L);
    }
}
