/*
 * Wraps a lone FrameLayout as a ViewBinding; it exposes no child views, so getRoot is the only
 * access it gives.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleFrameBinding implements ViewBinding {
    public final FrameLayout rootView;
    public SingleFrameBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
