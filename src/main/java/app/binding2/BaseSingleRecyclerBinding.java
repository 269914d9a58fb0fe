package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding base that declares no bound views or variables.
 */
public abstract class BaseSingleRecyclerBinding extends ViewDataBinding {
    public BaseSingleRecyclerBinding(Object dataBindingComponent, View root) {
        super(dataBindingComponent, root, 0);
    }
}
