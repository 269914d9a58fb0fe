package util;

import androidx.fragment.app.Fragment;

/**
 * Dimension conversions against a fragment's resources.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** {@code dp} density-independent pixels as whole pixels on the fragment's screen, rounded. */
    public static int dp2px(Fragment fragment, float dp) {
        float density = fragment.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /** Same as {@link #dp2px}: {@code dp} as whole pixels on the fragment's screen, rounded. */
    public static int dpToPx(Fragment fragment, float dp) {
        return dp2px(fragment, dp);
    }
}
