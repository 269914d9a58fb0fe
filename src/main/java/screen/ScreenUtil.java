package screen;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size and unit conversions from the context's display metrics. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** The screen height in pixels. */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** Converts dp to whole pixels, rounding to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
