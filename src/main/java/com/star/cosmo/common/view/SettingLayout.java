/*
 * Builds its rows in code: the constructor reads the optional android:entries titles and creates
 * four hidden rows, keeping each row's panel, value text, arrow and switch in parallel arrays
 * indexed by row. Every public getter and setSubTitle1 goes through panel(), which makes the row
 * visible as a side effect, so calling a getter is enough to reveal a row. Asking for a switch
 * also hides that row's arrow, and no method here hides a row or a switch again.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A group of up to four setting rows. Each row has a title, a value text and, at its end, an arrow
 * or a switch (rows 1 to 3). The titles come from the layout's {@code android:entries} array.
 * A row is shown once the screen asks for it (its panel, its switch or its value); a row whose
 * switch is asked for shows the switch instead of the arrow.
 */
public class SettingLayout extends LinearLayout {
    /**
     * Fixed row count; the switch array is one shorter because the last row has no switch.
     */
    private static final int ROWS = 4;

    private final LinearLayout[] panels = new LinearLayout[ROWS];
    private final TextView[] subTitles = new TextView[ROWS];
    private final TextView[] arrows = new TextView[ROWS];
    /**
     * Indices 0 to 2 only; row 4 has no switch and no getter asks for one.
     */
    private final SwitchCompat[] switches = new SwitchCompat[ROWS - 1];

    public SettingLayout(Context context) {
        this(context, null);
    }

    public SettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        CharSequence[] entries = null;
        if (attrs != null) {
            // Reads only android:entries; a layout without it yields a null array and rows with no
            // titles.
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            entries = array.getTextArray(0);
            // Returns the TypedArray to the shared pool, so it must not be read after this.
            array.recycle();
        }
        for (int i = 0; i < ROWS; i++) {
            // Missing or short entries give null titles; for example, two entries leave rows 3 and
            // 4 untitled, and entries past the fourth are ignored.
            buildRow(context, i, entries != null && i < entries.length ? entries[i] : null);
        }
    }

    public View getPanel1() {
        return panel(0);
    }

    public View getPanel2() {
        return panel(1);
    }

    public View getPanel3() {
        return panel(2);
    }

    public View getPanel4() {
        return panel(3);
    }

    public SwitchCompat getSwitchButton1() {
        return switchButton(0);
    }

    public SwitchCompat getSwitchButton2() {
        return switchButton(1);
    }

    public SwitchCompat getSwitchButton3() {
        return switchButton(2);
    }

    /** The value shown at the end of the first row. */
    public void setSubTitle1(String text) {
        // Called for its side effect of making row 1 visible before its value is set.
        panel(0);
        subTitles[0].setText(text);
    }

    private View panel(int index) {
        // Showing the row is the side effect every public accessor relies on.
        panels[index].setVisibility(VISIBLE);
        return panels[index];
    }

    private SwitchCompat switchButton(int index) {
        panel(index);
        // The arrow and the switch share the end of the row, so showing the switch hides the
        // arrow.
        arrows[index].setVisibility(GONE);
        switches[index].setVisibility(VISIBLE);
        return switches[index];
    }

    private void buildRow(Context context, int index, CharSequence title) {
        int padding = dp(16);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, 0, padding, 0);
        row.setMinimumHeight(dp(52));
        // Hidden until a getter or setter asks for the row.
        row.setVisibility(GONE);

        TextView titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(Color.parseColor("#FF212121"));
        titleView.setText(title);
        // Zero width with weight 1 lets the title take all leftover space, pushing the value,
        // arrow and switch to the end.
        row.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        TextView subTitleView = new TextView(context);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        subTitleView.setTextColor(Color.parseColor("#FF999999"));
        row.addView(subTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView arrow = new TextView(context);
        arrow.setText("›");
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        arrow.setTextColor(Color.parseColor("#FFBDBDBD"));
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = dp(6);
        row.addView(arrow, arrowParams);

        // Only rows 0 to 2 get a switch, matching the shorter switches array.
        if (index < ROWS - 1) {
            SwitchCompat switchButton = new SwitchCompat(context);
            switchButton.setVisibility(GONE);
            row.addView(switchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            switches[index] = switchButton;
        }
        panels[index] = row;
        subTitles[index] = subTitleView;
        arrows[index] = arrow;
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        // Adding 0.5 rounds to the nearest pixel instead of truncating; for example, 6dp at
        // density 2.625 is 15.75, which becomes 16 rather than 15.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
