/*
 * Holds a single RecyclerView as a public final field, set once in the constructor, with 0
 * observable fields passed to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBaseBinding extends ViewDataBinding{

    // views
    public final androidx.recyclerview.widget.RecyclerView listView;

    public RecyclerListBaseBinding(Object bindingComponent, View root  , androidx.recyclerview.widget.RecyclerView listView ) {
        super(bindingComponent, root, 0);
        this.listView = listView;
    }

}
