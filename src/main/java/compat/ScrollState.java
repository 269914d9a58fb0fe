/*
 * Mutable holder for one view's scroll offsets and scroll range.
 */
package compat;

import android.view.View;

public final class ScrollState {
    public int scrollX, scrollY, scrollRange;
    public final View view;

    public ScrollState(View view) {
        this.view = view;
    }
}
