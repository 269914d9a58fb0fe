/*
 * Restyles one tab TextView through the a_2.b_2 callbacks. Two callbacks do nothing, and two swap
 * its text colour and background drawable.
 */
package app.business.ui;

import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import un.a_2;

public final class TabStyleListener implements a_2.b_2 {
    public final TextView textView;

    public TabStyleListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
        // -1 is opaque white as an ARGB int; the text goes white on the selected-tab drawable.
        this.textView.setTextColor(-1);
        this.textView.setBackgroundResource(R.drawable.business_shape_tab_selected);
    }

    @Override
    public void d() {
        // -16777216 is opaque black (0xFF000000); the text goes black on the unselected-tab
        // drawable.
        this.textView.setTextColor(-16777216);
        this.textView.setBackgroundResource(R.drawable.business_shape_tab_unselect);
    }
}
