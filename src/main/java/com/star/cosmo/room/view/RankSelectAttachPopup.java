/*
 * Fills the library's bubble container popupBox with one centred row per period when the popup is
 * created, pairing CODES and LABELS by index. A row's click sends its code to the callback, which
 * is read at tap time. When no callback is set, the click dismisses the popup.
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
 * The bubble under a rank page's period selector: today, this week, this month, yesterday and last
 * week. A tap tells the callback the period's code (2 to 6); the callback closes the popup.
 */
public class RankSelectAttachPopup extends BubbleAttachPopupView {
    /** Period codes, in the order shown. */
    private static final int[] CODES = {2, 3, 4, 5, 6};
    /**
     * Must stay index-aligned with CODES, and the loop runs over CODES.length. A shorter array
     * throws, and a longer one leaves labels unused. For example, index 3 pairs code 5 with the
     * fourth label.
     */
    private static final String[] LABELS = {"今日", "本周", "本月", "昨日", "上周"};

    private OnSelectListener callback;

    public RankSelectAttachPopup(Context context) {
        super(context);
    }

    public void setCallback(OnSelectListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int vertical = (int) (4 * density);
        list.setPadding(0, vertical, 0, vertical);
        for (int i = 0; i < CODES.length; i++) {
            // Copied into a final local so that each row's listener keeps its own code.
            final int code = CODES[i];
            TextView item = new TextView(getContext());
            item.setText(LABELS[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setTextColor(Color.parseColor("#FF333333"));
            item.setGravity(Gravity.CENTER);
            // On density 2, 20 dp gives 40 px at the sides and 8 dp gives 16 px at the top and
            // bottom. The cast drops any fraction.
            int horizontal = (int) (20 * density);
            item.setPadding(horizontal, (int) (8 * density), horizontal, (int) (8 * density));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        // The popup stays open here; closing it is left to the callback.
                        callback.onClick(code);
                    } else {
                        dismiss();
                    }
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        popupBox.addView(list);
    }

    /** Told which period was picked. */
    public interface OnSelectListener {
        void onClick(int code);
    }
}
