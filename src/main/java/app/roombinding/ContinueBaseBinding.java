package app.roombinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for the "continue" list layout whose only bound view is its frame root.
 */
public abstract class ContinueBaseBinding extends ViewDataBinding {
    public final FrameLayout rootFrame;

    public ContinueBaseBinding(Object bindingComponent, View root, FrameLayout rootFrame) {
        super(bindingComponent, root, 0);
        this.rootFrame = rootFrame;
    }
}
