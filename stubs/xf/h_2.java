// Stand-in for EasyWindow's click wrapper (com.hjq.window.ViewClickWrapper, not served here), under
// the R8 name the app code uses.
package xf;

import android.view.View;

/** Passes a click on a view of a floating window to a listener that also gets the window. */
public final class h_2 implements View.OnClickListener {
    public final f_2<?> window;
    public final f_2.OnClickListener listener;

    public h_2(f_2<?> window, f_2.OnClickListener listener) {
        this.window = window;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        listener.onClick(window, view);
    }
}
