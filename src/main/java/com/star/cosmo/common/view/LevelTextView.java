package com.star.cosmo.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small level badge: "Lv.N" on a rounded chip whose colour rises with the level. Type 0 is the
 * personal (wealth) level, type 1 the anchor level; an inactive level is shown greyed out. A level
 * of 0 or less hides the badge.
 */
public class LevelTextView extends AppCompatTextView {
    /** Chip colours per ten levels, personal levels. */
    private static final int[] USER_COLORS = {0xFF8ED1FC, 0xFF5DADE2, 0xFF7B4DFF, 0xFFB44DFF, 0xFFFF5C8A, 0xFFFF8C3B, 0xFFFFB300};
    /** Chip colours per ten levels, anchor levels. */
    private static final int[] ANCHOR_COLORS = {0xFFFFA3C4, 0xFFFF7AA8, 0xFFFF5C8A, 0xFFEF596C, 0xFFE0457B, 0xFFC2185B, 0xFF9C27B0};
    private static final int INACTIVE_COLOR = 0xFFA9ABA8;

    private final GradientDrawable chip = new GradientDrawable();

    public LevelTextView(Context context) {
        this(context, null);
    }

    public LevelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        chip.setCornerRadius(8 * density);
        setBackground(chip);
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        if (attrs == null) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            int horizontal = (int) (6 * density);
            int vertical = (int) (1 * density);
            setPadding(horizontal, vertical, horizontal, vertical);
        }
    }

    /**
     * Shows a level.
     *
     * @param type     0 for the personal level, 1 for the anchor level
     * @param inactive 1 when the level is not active at the moment (shown grey), 0 when it is
     * @param level    the level number
     */
    public void setLevel(int type, int inactive, int level) {
        if (level <= 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        setText((type == 1 ? "主播 Lv." : "Lv.") + level);
        int[] colors = type == 1 ? ANCHOR_COLORS : USER_COLORS;
        int tier = Math.min(level / 10, colors.length - 1);
        chip.setColor(inactive != 0 ? INACTIVE_COLOR : colors[tier]);
    }
}
