package basebinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for a gift item whose only bound view is its frame root.
 */
public abstract class GiftItemBaseBinding extends ViewDataBinding {
    public final FrameLayout root;

    public GiftItemBaseBinding(Object bindingComponent, View rootView, FrameLayout root) {
        super(bindingComponent, rootView, 0);
        this.root = root;
    }
}
