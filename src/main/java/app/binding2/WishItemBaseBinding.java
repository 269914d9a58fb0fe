package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.star.cosmo.room.view.WishItemView;

/**
 * Data binding base for the wish select item: background, purchase button, item row and the
 * wish item view, inside a frame root.
 */
public abstract class WishItemBaseBinding extends ViewDataBinding {
    public final FrameLayout root;
    public final ImageView ivBg;
    public final ImageView ivPurchase;
    public final LinearLayout llLayout;
    public final WishItemView wiv;

    public WishItemBaseBinding(Object bindingComponent, View rootView, FrameLayout root, ImageView ivBg,
            ImageView ivPurchase, LinearLayout llLayout, WishItemView wiv) {
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.ivBg = ivBg;
        this.ivPurchase = ivPurchase;
        this.llLayout = llLayout;
        this.wiv = wiv;
    }
}
