/*
 * Builds a vertical list of tappable rows inside the library's bubble container popupBox when the
 * popup is created. The custom row comes first, then the fixed counts. Each row's click passes its
 * value to the listener set with setOnNumSelectedListener. When no listener is set, the tap only
 * dismisses the popup.
 */
package com.star.cosmo.room.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BubbleAttachPopupView;

/**
 * The bubble over the gift panel's count button: the usual gift counts and "自定义" (custom). A tap
 * tells the listener the count as text, or an empty text for a custom count; the listener closes
 * the popup.
 */
public class NumSelectAttachPopup extends BubbleAttachPopupView {
    /**
     * This order is the top-to-bottom order of the rows below the custom row.
     */
    private static final String[] COUNTS = {"1314", "520", "188", "99", "66", "10", "1"};
    private static final String CUSTOM = "自定义";

    /**
     * The listener can be set or replaced before or after the rows are built, because each click
     * reads this field at tap time.
     */
    private OnNumSelectedListener listener;

    public NumSelectAttachPopup(Context context) {
        super(context);
        setBubbleBgColor(0xF2FFFFFF);
    }

    public void setOnNumSelectedListener(OnNumSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int vertical = (int) (4 * density);
        list.setPadding(0, vertical, 0, vertical);
        // The custom row passes an empty string, which is how the listener tells it apart from a
        // real count.
        list.addView(item(CUSTOM, "", density));
        for (String count : COUNTS) {
            list.addView(item(count, count, density));
        }
        popupBox.addView(list);
    }

    private TextView item(String label, final String value, float density) {
        TextView item = new TextView(getContext());
        item.setText(label);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setTextColor(Color.parseColor("#FF333333"));
        item.setGravity(Gravity.CENTER);
        // Paddings are dp times density, truncated to whole pixels. On density 3, 24 dp gives 72
        // px at the sides and 7 dp gives 21 px at the top and bottom.
        int horizontal = (int) (24 * density);
        item.setPadding(horizontal, (int) (7 * density), horizontal, (int) (7 * density));
        item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, the popup stays open unless the listener dismisses it.
                if (listener != null) {
                    listener.onNumSelected(value);
                } else {
                    dismiss();
                }
            }
        });
        return item;
    }

    /** Told the picked count ("" for a custom one). */
    public interface OnNumSelectedListener {
        void onNumSelected(String num);
    }
}
