/*
 * Wraps a context in the overlay theme named by the materialThemeOverlay attribute. It then
 * reapplies any android:theme or app:theme from the same attribute set on top, so the view's own
 * theme overrides the overlay.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import cn.tjldxq.tuyin.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlays {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context baseContext, AttributeSet attrSet, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = baseContext.obtainStyledAttributes(attrSet, overlayAttrs, defStyleAttr, defStyleRes);
        // 0 means no overlay is set, and the context is returned unchanged.
        int overlayResId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        boolean alreadyWrapped = false;
        // A wrapper already using this overlay is returned as is, so the same overlay is not
        // wrapped twice.
        if ((baseContext instanceof ContextThemeWrapper) && ((ContextThemeWrapper) baseContext).getThemeResId() == overlayResId) {
            alreadyWrapped = true;
        }
        if (overlayResId == 0 || alreadyWrapped) {
            return baseContext;
        }
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(baseContext, overlayResId);
        TypedArray themeArray = baseContext.obtainStyledAttributes(attrSet, themeAttrs);
        int resourceId = themeArray.getResourceId(0, 0);
        int resourceId2 = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        // android:theme takes precedence; app:theme is used only when android:theme is 0.
        int themeResId = resourceId == 0 ? resourceId2 : resourceId;
        if (themeResId != 0) {
            // force true lets this style override values the overlay has already set.
            themeWrapper.getTheme().applyStyle(themeResId, true);
        }
        return themeWrapper;
    }
}
