package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for a goods result card: frame root, close button, goods image, name and
 * the two count texts.
 */
public abstract class AbstractGoodsItemBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final ImageView ivClose;
    public final ImageView ivGoods;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvNum2;

    public AbstractGoodsItemBinding(Object bindingComponent, View root, FrameLayout rootLayout, ImageView ivClose,
            ImageView ivGoods, TextView tvName, TextView tvNum, TextView tvNum2) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.ivGoods = ivGoods;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvNum2 = tvNum2;
    }
}
