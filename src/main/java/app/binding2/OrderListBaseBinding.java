package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding base for the room order list dialog: the order list and the new-order button.
 */
public abstract class OrderListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView menuButton;

    public OrderListBaseBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView menuButton) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.menuButton = menuButton;
    }
}
