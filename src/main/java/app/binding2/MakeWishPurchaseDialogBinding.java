package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of room_make_a_wish_purchase_layout, the sheet that buys wish keys: the goods, its
 * price, the count with minus and plus, cancel and buy.
 */
public abstract class MakeWishPurchaseDialogBinding extends ViewDataBinding {
    public final ImageView ivGoods;
    public final TextView tvGoodsName;
    public final TextView tvPrice;
    public final ImageView ivMinus;
    public final TextView tvCount;
    public final ImageView ivPlus;
    public final TextView btnCancel;
    public final TextView btnConfirm;
    /** The same view as {@link #tvCount}, under the name the count listener reads. */
    public final TextView amountInput;
    /** The same view as tvCount, under the name the click listener reads. */
    public final TextView count;

    public MakeWishPurchaseDialogBinding(Object bindingComponent, View root, ImageView ivGoods,
            TextView tvGoodsName, TextView tvPrice, ImageView ivMinus, TextView tvCount, ImageView ivPlus,
            TextView btnCancel, TextView btnConfirm) {
        super(bindingComponent, root, 0);
        this.ivGoods = ivGoods;
        this.tvGoodsName = tvGoodsName;
        this.tvPrice = tvPrice;
        this.ivMinus = ivMinus;
        this.tvCount = tvCount;
        this.ivPlus = ivPlus;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.amountInput = tvCount;
        this.count = tvCount;
    }
}
