/*
 * Static helper that hands a HeaderScrollView's new and old scroll positions, unchanged, to the
 * given listener.
 */
package compat;

import android.view.View;

import com.star.cosmo.home.widget.HeaderScrollView;

public final class HeaderScrollDispatcher {
    public static void dispatchHeaderScrollChange(
            View.OnScrollChangeListener listener, HeaderScrollView view, int x, int y, int oldX, int oldY) {
        listener.onScrollChange(view, x, y, oldX, oldY);
    }
}
