/*
 * Keeps a list dialog's background image, RecyclerView and total text as public final fields, each
 * set once from the matching constructor argument, with 0 observable fields passed to
 * ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListDialogBaseBinding extends ViewDataBinding{

    // views
    public final android.widget.ImageView ivBackground;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.TextView tvTotal;

    public ListDialogBaseBinding(Object bindingComponent, View root  , android.widget.ImageView ivBackground   , androidx.recyclerview.widget.RecyclerView listView   , android.widget.TextView tvTotal ) {
        super(bindingComponent, root, 0);
        this.ivBackground = ivBackground;
        this.listView = listView;
        this.tvTotal = tvTotal;
    }

}
