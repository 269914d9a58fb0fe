/*
 * Abstract data binding that stores the four views of the wish gift picker; the caller passes them
 * in already found. It does no lookups, and the 0 passed to super registers no observed fields.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the wish gift picker (room_select_wish_gift_dialog): close button, gift list, count input
 * and confirm button.
 */
public abstract class GiftDialogBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final RecyclerView rvList;
    public final EditText countInput;
    public final TextView confirmButton;

    public GiftDialogBinding(Object bindingComponent, View root, ImageView closeButton, RecyclerView rvList,
            EditText countInput, TextView confirmButton) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.rvList = rvList;
        this.countInput = countInput;
        this.confirmButton = confirmButton;
    }
}
