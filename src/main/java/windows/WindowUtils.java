package windows;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Window helpers for dialogs.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Replaces the window's background with a plain colour (0 makes it transparent). */
    public static void setBackgroundColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
