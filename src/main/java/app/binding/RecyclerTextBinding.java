/*
 * Abstract data binding that exposes a RecyclerView and a confirm TextView to subclasses such as
 * RvBuyBinding, which pass their mapped views up.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView tvConfirm;
    /** The same confirm text, under the name the relation dialog reads. */
    public final TextView titleText;
    public RecyclerTextBinding(Object obj, View view, RecyclerView recyclerView2, TextView tvConfirm2) {
        super(obj, view, 0);
        this.recyclerView = recyclerView2;
        this.tvConfirm = tvConfirm2;
        // titleText and tvConfirm always point to the same view, so a change made through either
        // name shows on both.
        this.titleText = tvConfirm2;
    }
}
