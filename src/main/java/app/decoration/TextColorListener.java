/*
 * Switches a pager title's text color on selection: #212121 when selected and #616161 otherwise.
 * onLeave and onEnter are empty, so no color blending happens while scrolling between tabs.
 */
package app.decoration;

import android.graphics.Color;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public final class TextColorListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final TextView textView;

    public TextColorListener(TextView textView2) {
        this.textView = textView2;
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The color string is parsed again on every selection change.
        this.textView.setTextColor(Color.parseColor("#212121"));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        this.textView.setTextColor(Color.parseColor("#616161"));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
