package bindingutil;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child lookups for hand-written view bindings, id first:
 * {@code ViewBindingUtil.findChildViewById(R.id.x, root)} is
 * {@code ViewBindings.findChildViewById(root, R.id.x)}.
 */
public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    /** The descendant of {@code rootView} with the id, or null when it has none. */
    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
