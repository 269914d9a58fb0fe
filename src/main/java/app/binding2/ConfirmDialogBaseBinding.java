package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for a confirm dialog with a cancel and an enable button.
 */
public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView tvEnable;

    public ConfirmDialogBaseBinding(Object bindingComponent, View root, TextView tvCancel, TextView tvEnable) {
        super(bindingComponent, root, 0);
        this.tvCancel = tvCancel;
        this.tvEnable = tvEnable;
    }
}
