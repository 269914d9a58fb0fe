/*
 * Static helper that passes any view's new and old scroll positions to the given listener.
 */
package compat;

import android.view.View;

public final class ScrollListenerCalls {
    public static void dispatchScrollChange(View.OnScrollChangeListener listener, View v, int x, int y, int oldX, int oldY) {
        listener.onScrollChange(v, x, y, oldX, oldY);
    }
}
