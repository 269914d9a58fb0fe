/*
 * StateView callback that ignores the loading and idle states and only changes the wrapped
 * TextView's text color.
 */
package app.decoration;

import android.graphics.Color;
import android.widget.TextView;

import widget.StateView;

public final class TextColorCallback implements StateView.StateCallback {
    public final TextView textView;

    public TextColorCallback(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onLoading() {
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void setDarkTextColor() {
        // Color.parseColor turns the six-digit hex string into an opaque ARGB int. The dark and
        // gray variants differ only in that string.
        int parseColor = Color.parseColor("#212121");
        this.textView.setTextColor(parseColor);
    }

    @Override
    public final void setGrayTextColor() {
        int parseColor = Color.parseColor("#616161");
        this.textView.setTextColor(parseColor);
    }
}
