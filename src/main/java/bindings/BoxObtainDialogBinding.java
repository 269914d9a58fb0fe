package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of the box-obtain dialog (layout mine_dialog_box_obtain): the won gifts list, the
 * total value line and the close and confirm buttons.
 */
public abstract class BoxObtainDialogBinding extends ViewDataBinding {
    public final ImageView btnClose;
    public final TextView btnConfirm;
    public final RecyclerView recyclerView;
    public final TextView tvTotal;

    public BoxObtainDialogBinding(Object bindingComponent, View root, ImageView btnClose, TextView btnConfirm,
            RecyclerView recyclerView, TextView tvTotal) {
        // The layout has no observable fields.
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.recyclerView = recyclerView;
        this.tvTotal = tvTotal;
    }
}
