// Stand-in for the XPopup library's XPopupUtils, which the Maven registry here does not serve.
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** Converts dp to whole pixels for the context's display, rounding to nearest. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
