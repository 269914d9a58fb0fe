// Stand-in for the XPopup library's InputConfirmPopupView, which the Maven registry here does not serve.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A centred popup with an optional title, one text field and cancel / confirm buttons. Confirm hands the
 * text to {@link #l} (when set) and closes the popup; cancel just closes it. The one-letter fields are the
 * names the app's (R8-processed) code sets before show().
 */
public class InputConfirmPopupView extends BasePopupView {
    /** f: the title above the field; hidden when empty. */
    public CharSequence f;
    /** g: the text the field starts with. */
    public CharSequence g;
    /** h: the hint shown in the empty field. */
    public CharSequence h;
    /** l: receives the text when confirm is pressed. */
    public OnInputConfirmListener l;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        int pad = dp(16);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, pad / 2);
        column.setMinimumWidth(dp(280));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(dp(10));
        column.setBackground(background);

        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(0xFF222222);
        title.setGravity(Gravity.CENTER);
        title.setText(f);
        title.setVisibility(TextUtils.isEmpty(f) ? View.GONE : View.VISIBLE);
        column.addView(title);

        final EditText field = new EditText(context);
        field.setText(g);
        field.setHint(h);
        if (g != null) {
            field.setSelection(field.getText().length());
        }
        column.addView(field, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context, null, android.R.attr.buttonBarButtonStyle);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button confirm = new Button(context, null, android.R.attr.buttonBarButtonStyle);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.onConfirm(field.getText().toString());
                }
                dismiss();
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        column.addView(buttons);
        popupBox.addView(column);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Receives the text of the field when confirm is pressed. */
    public interface OnInputConfirmListener {
        void onConfirm(String text);
    }
}
