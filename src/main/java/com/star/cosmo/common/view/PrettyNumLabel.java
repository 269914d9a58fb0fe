package com.star.cosmo.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A user's or room's number as "ID:12345". A pretty (premium) number gets a "靓" badge in front and
 * is shown in bold.
 */
public class PrettyNumLabel extends LinearLayout {
    private static final int DEFAULT_COLOR = 0xFF999999;

    private final TextView badge;
    private final TextView number;

    public PrettyNumLabel(Context context) {
        this(context, null);
    }

    public PrettyNumLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;

        badge = new TextView(context);
        badge.setText("靓");
        badge.setTextColor(Color.WHITE);
        badge.setTypeface(Typeface.DEFAULT_BOLD);
        badge.setGravity(Gravity.CENTER);
        GradientDrawable badgeBackground = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0xFFFFB33B, 0xFFFF7A2F});
        badgeBackground.setCornerRadius(4 * density);
        badge.setBackground(badgeBackground);
        int badgePadding = (int) (3 * density);
        badge.setPadding(badgePadding, 0, badgePadding, 0);
        badge.setVisibility(GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        badgeParams.rightMargin = (int) (3 * density);
        addView(badge, badgeParams);

        number = new TextView(context);
        number.setSingleLine(true);
        number.setTextColor(DEFAULT_COLOR);
        addView(number, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** {@link #setNumber(String, Boolean, int, Integer, Integer)} with the "ID:" in the number's colour. */
    public void setNumber(String value, Boolean pretty, int textSizeSp, Integer textColor) {
        setNumber(value, pretty, textSizeSp, textColor, null);
    }

    /**
     * Shows the number.
     *
     * @param value       the number
     * @param pretty      whether it is a pretty number; null counts as no
     * @param textSizeSp  the text size in sp
     * @param textColor   the colour of the number; null keeps grey
     * @param prefixColor the colour of the "ID:" in front; null uses the number's colour
     */
    public void setNumber(String value, Boolean pretty, int textSizeSp, Integer textColor, Integer prefixColor) {
        boolean isPretty = pretty != null && pretty;
        int color = textColor != null ? textColor : DEFAULT_COLOR;
        int labelColor = prefixColor != null ? prefixColor : color;
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(textSizeSp - 2, 8));
        SpannableStringBuilder text = new SpannableStringBuilder("ID:");
        text.setSpan(new ForegroundColorSpan(labelColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = text.length();
        text.append(value == null ? "" : value);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        number.setText(text);
        number.setTypeface(isPretty ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        badge.setVisibility(isPretty ? VISIBLE : GONE);
    }

    /** The same as {@link #setNumber(String, Boolean, int, Integer)}. */
    public void setData(String value, Boolean pretty, int textSizeSp, Integer textColor) {
        setNumber(value, pretty, textSizeSp, textColor, null);
    }

    /** The same as {@link #setNumber(String, Boolean, int, Integer, Integer)}. */
    public void setData(String value, Boolean pretty, int textSizeSp, Integer textColor, Integer prefixColor) {
        setNumber(value, pretty, textSizeSp, textColor, prefixColor);
    }
}
