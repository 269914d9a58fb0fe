// Stand-in for com.tencent.qcloud.tuicore.TUIThemeManager (TUIKit themes): resolves a theme
// attribute against the context's current theme.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.util.TypedValue;

public final class TUIThemeManager {
    private TUIThemeManager() {
    }

    /** The resource id the theme attribute points to, or 0 when the theme does not set it. */
    public static int getAttrResId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (context == null || !context.getTheme().resolveAttribute(attrId, value, true)) {
            return 0;
        }
        return value.resourceId;
    }
}
