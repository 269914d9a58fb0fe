package views;

import android.view.View;

/** Shows or hides a view. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    /** VISIBLE when {@code visible}, otherwise GONE (the view then takes no space). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
