/*
 * Builds the bar's three children in code inside a FrameLayout and places them by gravity: the
 * back button at the start, the title in the centre and the menu at the end. A back click walks
 * the context chain to the activity and calls onBackPressed, so the button does nothing when no
 * activity hosts the bar. Callers change the bar through setTitle, setTitleColor, setBackButton
 * and the menu TextView that getMenu returns.
 */
package com.star.cosmo.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

/**
 * The screen's title bar: a back button at the start that closes the hosting activity, the title in
 * the middle and a menu text at the end (shown by default; screens that have no menu hide it).
 */
public class TitleBarView extends FrameLayout {
    private final ImageView backButton;
    private final TextView titleText;
    private final TextView menu;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The back button is a square as high as the 48dp bar, and the same value becomes the
        // title's side margins.
        int barHeight = dp(48);
        backButton = new ImageView(context);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        backButton.setImageResource(R.mipmap.common_back_icon);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() may be a wrapper such as a ContextThemeWrapper, so the activity is
                // looked up instead of cast.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        addView(backButton, new LayoutParams(barHeight, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setTextColor(Color.BLACK);
        titleText.setSingleLine(true);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Margins one button wide on both sides keep a long, end-ellipsised title from running
        // under the back button while it stays centred.
        titleParams.leftMargin = barHeight;
        titleParams.rightMargin = barHeight;
        addView(titleText, titleParams);

        menu = new TextView(context);
        menu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        menu.setTextColor(Color.BLACK);
        menu.setGravity(Gravity.CENTER);
        menu.setPadding(dp(12), 0, dp(12), 0);
        // Matching the bar's height makes the whole end region tappable.
        addView(menu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    /** Replaces the back button's icon. */
    public void setBackButton(int resId) {
        backButton.setImageResource(resId);
    }

    /** The menu at the end of the bar. */
    public TextView getMenu() {
        return menu;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until it finds an Activity; reaching a context that is not
        // a wrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
