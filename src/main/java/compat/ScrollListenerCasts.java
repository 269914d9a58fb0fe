/*
 * Casts a view group to View.OnScrollChangeListener, throwing ClassCastException if it does not
 * implement that interface.
 */
package compat;

import android.view.View;
import android.view.ViewGroup;

public final class ScrollListenerCasts {
    public static View.OnScrollChangeListener asScrollListener(ViewGroup parent) {
        return (View.OnScrollChangeListener) parent;
    }
}
