package ext;

import android.view.View;

/**
 * Small view helpers used by the room screens.
 */
public final class ViewExt {
    private ViewExt() {
    }

    /** Shows the view, or removes it from the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Sets the view's selected state, which drives state-list drawables such as an open/closed arrow. */
    public static void setState(View view, boolean selected) {
        view.setSelected(selected);
    }
}
