package app.decoration;

import android.graphics.Color;
import android.widget.TextView;

import style.TextStyle;

/**
 * Colors a TextView by style: dark or gray text. The start and finish callbacks do nothing.
 */
public final class TextColorListener implements TextStyle.StyleListener {
    public final TextView textView;

    public TextColorListener(TextView textView2) {
        this.textView = textView2;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onDarkText() {
        this.textView.setTextColor(Color.parseColor("#212121"));
    }

    @Override
    public void onGrayText() {
        this.textView.setTextColor(Color.parseColor("#616161"));
    }

    @Override
    public void onStart() {
    }
}
