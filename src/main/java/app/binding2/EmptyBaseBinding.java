/*
 * Base binding that carries only a root view and tells ViewDataBinding it tracks 0 observable
 * fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding{

    public EmptyBaseBinding(Object bindingComponent, View root ) {
        super(bindingComponent, root, 0);
    }

}
