/*
 * Helpers for ripple colors and drawables. colorForState and sanitizeRippleColor normalize a
 * ColorStateList, and shouldDrawRipple inspects a state set. CircleRipple builds an opaque oval
 * mask, inset evenly on all sides, and wraps it in a RippleDrawable tinted with the theme's
 * colorControlHighlight, falling back to transparent.
 */
package ui.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import cn.tjldxq.tuyin.R;

import colors.ColorHelper;
import resources.ResourceHelper;
import themes.AttributeResolver;

public final class RippleHelper {
    public static final int[] ENABLED_PRESSED_STATE = {16842910, 16842919};
    public static final int[] FOCUSED_STATE = {16842908};
    public static final int[] PRESSED_STATE = {16842919};
    public static final int[] SELECTED_PRESSED_STATE = {16842913, 16842919};
    public static final int[] SELECTED_STATE = {16842913};
    public static final String TAG = RippleHelper.class.getSimpleName();

    // Color for the given state, with its alpha doubled (at most 255).
    public static int colorForState(ColorStateList colorStateList, int[] state) {
        int color;
        // A null list counts as color 0, whose alpha of 0 stays 0 after doubling.
        if (colorStateList != null) {
            color = colorStateList.getColorForState(state, colorStateList.getDefaultColor());
        } else {
            color = 0;
        }
        // Example: alpha 64 becomes 128, while alpha 200 doubles to 400 and is capped at 255.
        return ColorHelper.setAlpha(color, Math.min(Color.alpha(color) * 2, 255));
    }

    public static ColorStateList sanitizeRippleColor(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return ColorStateList.valueOf(0);
        }
        // On API 27 and lower, a transparent default together with a visible ENABLED_PRESSED_STATE
        // color only logs a warning; the list is returned unchanged either way.
        if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return colorStateList;
    }

    // True when the state set is enabled and also focused, pressed or hovered.
    public static boolean shouldDrawRipple(int[] stateSet) {
        boolean enabled = false;
        boolean interacting = false;
        // Both flags are only ever set, never cleared, so the order of states does not matter; an
        // empty array returns false.
        for (int state : stateSet) {
            if (state == 16842910) {
                enabled = true;
            } else if (state == 16842908 || state == 16842919 || state == 16843623) {
                interacting = true;
            }
        }
        return enabled && interacting;
    }

    public static final class CircleRipple {
        public static Drawable create(int inset, Context context) {
            return build(context, inset);
        }

        private static Drawable build(Context context, int inset) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(-1);
            drawable.setShape(1);
            InsetDrawable insetDrawable = new InsetDrawable(drawable, inset, inset, inset, inset);
            ColorStateList fallback = ColorStateList.valueOf(0);
            // The attribute resolves either to a resource reference, loaded as a color state list,
            // or to an inline color stored in data.
            TypedValue value = AttributeResolver.resolve(R.attr.colorControlHighlight, context);
            ColorStateList highlight;
            if (value != null) {
                int resourceId = value.resourceId;
                if (resourceId != 0) {
                    highlight = ResourceHelper.getColorStateList(resourceId, context);
                } else {
                    highlight = ColorStateList.valueOf(value.data);
                }
            } else {
                highlight = null;
            }
            // A missing attribute or a null lookup falls back to transparent, because
            // RippleDrawable requires a non-null color.
            ColorStateList rippleColor = highlight != null ? highlight : fallback;
            // With null content only the ripple draws, clipped to the inset oval used as its mask.
            return new RippleDrawable(rippleColor, null, insetDrawable);
        }
    }
}
