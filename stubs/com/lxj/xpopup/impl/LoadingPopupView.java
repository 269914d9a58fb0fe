// Stand-in for the XPopup library's LoadingPopupView, which the Maven registry here does not serve.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A centred spinner on a dark rounded box, with an optional line of text under it. The one-letter members
 * are the names the app's (R8-processed) code uses.
 */
public class LoadingPopupView extends BasePopupView {
    /** g: the text under the spinner; hidden when empty. */
    public CharSequence g;
    /** b: the spinner style number; the stand-in draws the platform's indeterminate spinner for every value. */
    public int b;

    private TextView titleView;

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(pad / 2f);
        column.setBackground(background);
        column.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setPadding(0, pad / 2, 0, 0);
        column.addView(titleView);
        popupBox.addView(column);
        f();
    }

    /** f: applies the current text {@link #g} to the views (they pick it up on creation too). */
    public void f() {
        if (titleView == null) {
            return;
        }
        titleView.setText(g);
        titleView.setVisibility(TextUtils.isEmpty(g) ? View.GONE : View.VISIBLE);
    }
}
