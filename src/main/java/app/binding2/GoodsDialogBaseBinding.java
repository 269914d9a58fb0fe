/*
 * Holds the views of a goods dialog as public final fields, assigned once in the constructor from
 * arguments the subclass takes out of its mapped view array. ivGoods receives the same ivThird
 * argument, so both fields always name one ImageView.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GoodsDialogBaseBinding extends ViewDataBinding{

    // views
    public final android.widget.ImageView ivFirst;
    public final android.widget.ImageView ivSecond;
    public final android.widget.ImageView ivThird;
    public final android.widget.TextView tvFirst;
    public final android.widget.TextView tvSecond;
    public final android.widget.TextView tvThird;
    /** The same view as {@link #ivThird}, under the name the purchase-success dialog reads. */
    public final android.widget.ImageView ivGoods;

    public GoodsDialogBaseBinding(Object bindingComponent, View root  , android.widget.ImageView ivFirst   , android.widget.ImageView ivSecond   , android.widget.ImageView ivThird   , android.widget.TextView tvFirst   , android.widget.TextView tvSecond   , android.widget.TextView tvThird ) {
        // Passes 0 as the number of observable local fields, so this binding has no local field
        // slots to watch.
        super(bindingComponent, root, 0);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.ivGoods = ivThird;
    }

}
