/*
 * Builds the whole row in code, so it needs no layout file. The constructor adds three children in
 * order: the title, a value text that takes all spare width, and the arrow. The title is read once
 * from the XML attributes. Only the value text is kept in a field, and setSubTitle1 is the one way
 * to change the row after it is built.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tappable profile row: the title (the layout's {@code android:text}) at the start, the current
 * value and an arrow at the end.
 */
public class ItemLayout extends LinearLayout {
    /**
     * The value view sits between the title and the arrow.
     */
    private final TextView subTitle1;

    public ItemLayout(Context context) {
        this(context, null);
    }

    public ItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // For example, at density 2 the side padding is 32 pixels and the minimum height is 104
        // pixels.
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight((int) (52 * density));
        setClickable(true);

        CharSequence title = null;
        // attrs is null when the row is created in code, so the title stays null and the row shows
        // no title.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            title = array.getText(0);
            // The TypedArray is recycled right after its single read.
            array.recycle();
        }
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(Color.parseColor("#FF212121"));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        subTitle1 = new TextView(context);
        subTitle1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        subTitle1.setTextColor(Color.parseColor("#FF999999"));
        subTitle1.setGravity(Gravity.END);
        subTitle1.setSingleLine(true);
        subTitle1.setEllipsize(android.text.TextUtils.TruncateAt.END);
        // Width 0 with weight 1 gives this view all the width the title and arrow leave. Gravity
        // END then pushes the value against the arrow, and a value too long for that space ends in
        // an ellipsis.
        LayoutParams subParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        subParams.leftMargin = padding;
        addView(subTitle1, subParams);

        TextView arrow = new TextView(context);
        arrow.setText("›");
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        arrow.setTextColor(Color.parseColor("#FFBDBDBD"));
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = (int) (6 * density);
        addView(arrow, arrowParams);
    }

    /** The current value shown at the end of the row. */
    public void setSubTitle1(String text) {
        subTitle1.setText(text);
    }
}
