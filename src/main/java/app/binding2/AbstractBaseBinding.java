/*
 * Base for data bindings that keep no view fields and track zero observable fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBaseBinding extends ViewDataBinding {

    public AbstractBaseBinding(Object dataBindingComponent, View root) {
        super(dataBindingComponent, root, 0);
    }
}
