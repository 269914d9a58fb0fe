/*
 * Changes only one TextView's text colour through the a_2.b_2 callbacks. Two callbacks do nothing,
 * and two switch between a dark grey and a lighter grey.
 */
package app.business.ui;

import android.graphics.Color;
import android.widget.TextView;

import un.a_2;

public final class TextColorTabListener implements a_2.b_2 {
    public final TextView textView;

    public TextColorTabListener(TextView textView) {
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
        // #212121 is the darker of the two greys, and #616161 in d() is the lighter one.
        this.textView.setTextColor(Color.parseColor("#212121"));
    }

    @Override
    public void d() {
        this.textView.setTextColor(Color.parseColor("#616161"));
    }
}
