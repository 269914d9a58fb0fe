package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the capsule-toy purchase success dialog (room_dialog_capsule_toys_purchase_success): the
 * goods bought, their count, the gift tip and the close and action buttons.
 */
public abstract class CapsuleToysSuccessBinding extends ViewDataBinding {
    public final ImageView btnClose;
    public final ImageView ivGoods;
    public final TextView tvGoodsName;
    public final TextView tvCount;
    public final TextView tvGiftTip;
    public final TextView btnAction;

    public CapsuleToysSuccessBinding(Object bindingComponent, View root, ImageView btnClose, ImageView ivGoods,
            TextView tvGoodsName, TextView tvCount, TextView tvGiftTip, TextView btnAction) {
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.ivGoods = ivGoods;
        this.tvGoodsName = tvGoodsName;
        this.tvCount = tvCount;
        this.tvGiftTip = tvGiftTip;
        this.btnAction = btnAction;
    }
}
