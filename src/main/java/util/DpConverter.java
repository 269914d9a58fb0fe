package util;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;

/**
 * dp to pixel conversion. The int forms round to the nearest pixel with the system display
 * density; {@link #dp2pxAdapter} uses the app's own (screen-adapted) density instead.
 */
public final class DpConverter {

    private DpConverter() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    /** Pixels for {@code dp} with the density of the app's resources, as used by its layouts. */
    public static float dp2pxAdapter(float dp) {
        return dp * Utils.getApp().getResources().getDisplayMetrics().density;
    }
}
