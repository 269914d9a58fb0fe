/*
 * Common data-binding base for layouts without observable fields, hence the zero local field
 * count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public BaseLayoutBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
