/*
 * Base binding for the relation result dialog that stores the eight views a subclass has already
 * found. It adds no binding logic, leaving executeBindings and the dirty-flag handling to
 * RelationResultDialogBinding.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of room_dialog_relation_result: the result of a seat relation (title, heart, the two
 * users and the closeness value) with a confirm button.
 */
public abstract class RelationResultBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final ImageView ivHeart;
    public final CircleImageView ivLeft;
    public final TextView tvLeftName;
    public final CircleImageView ivRight;
    public final TextView tvRightName;
    public final TextView tvValue;
    public final TextView btnConfirm;

    public RelationResultBinding(Object bindingComponent, View root, TextView tvTitle, ImageView ivHeart,
            CircleImageView ivLeft, TextView tvLeftName, CircleImageView ivRight, TextView tvRightName,
            TextView tvValue, TextView btnConfirm) {
        // Passes zero as the count of observed local fields; the fields below are plain final
        // references, fixed for the binding's life.
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.ivHeart = ivHeart;
        this.ivLeft = ivLeft;
        this.tvLeftName = tvLeftName;
        this.ivRight = ivRight;
        this.tvRightName = tvRightName;
        this.tvValue = tvValue;
        this.btnConfirm = btnConfirm;
    }
}
