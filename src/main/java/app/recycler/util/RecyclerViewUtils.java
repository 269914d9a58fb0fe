/*
 * Holds two static helpers: one fetches a RecyclerView child or throws, and the other resolves a
 * Hilt component of a requested type from a holder object.
 */
package app.recycler.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public final class RecyclerViewUtils {

    /**
     * getChildAt returns null for an index outside the current children, and this turns that into
     * an IndexOutOfBoundsException. Example: index 5 with 3 children reports "Index: 5, Size: 3".
     */
    public static final View getChildAtOrThrow(RecyclerView recyclerView, int position) {
        View view = recyclerView.getChildAt(position);
        if (view == null) {
            throw new IndexOutOfBoundsException(
                "Index: " + position + ", Size: " + recyclerView.getChildCount());
        }
        return view;
    }

    /**
     * Unwraps recursively. A GeneratedComponent is cast to the class, with a ClassCastException on
     * a mismatch. A manager's generatedComponent result is checked again, and any other holder
     * raises IllegalStateException. A null holder reaches the else branch and fails at getClass.
     */
    public static Object castComponent(
        Class componentClass, Object componentHolder) {
        if (componentHolder instanceof GeneratedComponent) {
            return componentClass.cast(componentHolder);
        } else if (componentHolder instanceof GeneratedComponentManager) {
            GeneratedComponentManager owner = (GeneratedComponentManager) componentHolder;
            return castComponent(componentClass, owner.generatedComponent());
        } else {
            throw new IllegalStateException(String.format(
                "Given component holder %s does not implement %s or %s",
                componentHolder.getClass(),
                GeneratedComponent.class,
                GeneratedComponentManager.class));
        }
    }
}
