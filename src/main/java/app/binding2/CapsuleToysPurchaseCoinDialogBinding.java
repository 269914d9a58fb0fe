/*
 * Binds thirteen views of the purchase sheet by id. The static map gives each id a slot from 1 to
 * 13, mapBindings fills a 14-slot array from the root, and the private constructor casts each slot
 * into its field; slot 0 is the root frame. executeBindings only clears the dirty flag, so a
 * rebind writes nothing into the views. Texts and listeners are set by the code that holds the
 * binding, and countText and etCount point to the same view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

/**
 * Binds room_capsule_toys_purchase_coin: the capsule coin purchase sheet with its count field,
 * rule link and confirm button.
 */
public final class CapsuleToysPurchaseCoinDialogBinding extends ViewDataBinding {

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the constructor stores 1.
     */
    public long dirtyFlags = -1;
    /**
     * Each slot number must match the bindings index its field reads in the private constructor.
     * Swapping 11 and 12 here alone would put the price view into tvGoodsName.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view_outside, 1);
        viewIdMap.put(R.id.layout_content, 2);
        viewIdMap.put(R.id.iv_close, 3);
        viewIdMap.put(R.id.tv_rule, 4);
        viewIdMap.put(R.id.iv_goods, 5);
        viewIdMap.put(R.id.et_count, 6);
        viewIdMap.put(R.id.tv_count, 7);
        viewIdMap.put(R.id.tv_count_tip, 8);
        viewIdMap.put(R.id.iv_buy, 9);
        viewIdMap.put(R.id.tv_confirm, 10);
        viewIdMap.put(R.id.tv_goods_name, 11);
        viewIdMap.put(R.id.tv_price, 12);
        viewIdMap.put(R.id.tv_balance, 13);
    }

    public final View viewOutside;
    public final LinearLayout layoutContent;
    public final ImageView ivClose;
    public final TextView tvRule;
    public final ImageView ivGoods;
    public final EditText etCount;
    public final TextView tvCount;
    public final TextView tvCountTip;
    public final ImageView ivBuy;
    public final TextView tvConfirm;
    /** The goods name, price and the user's diamond balance, filled once the activity and balance load. */
    public final TextView tvGoodsName;
    public final TextView tvGoodsPrice;
    public final TextView tvBalance;
    /** The same view as etCount, under the name the click listener reads. */
    public final EditText countText;

    public CapsuleToysPurchaseCoinDialogBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 14 covers the root plus map values up to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private CapsuleToysPurchaseCoinDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.viewOutside = (View) bindings[1];
        this.layoutContent = (LinearLayout) bindings[2];
        this.ivClose = (ImageView) bindings[3];
        this.tvRule = (TextView) bindings[4];
        this.ivGoods = (ImageView) bindings[5];
        this.etCount = (EditText) bindings[6];
        this.tvCount = (TextView) bindings[7];
        this.tvCountTip = (TextView) bindings[8];
        this.ivBuy = (ImageView) bindings[9];
        this.tvConfirm = (TextView) bindings[10];
        this.tvGoodsName = (TextView) bindings[11];
        this.tvGoodsPrice = (TextView) bindings[12];
        this.tvBalance = (TextView) bindings[13];
        this.countText = this.etCount;
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets data binding find it again from the view.
        root.setTag(R.id.dataBinding, this);
        // The flag is set to 1 under the lock; requestRebind then schedules executeBindings, which
        // clears it back to 0.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The flag is cleared under the same lock that hasPendingBindings reads, so a check never sees
     * a half-written value.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Setting the flag back to 1 makes hasPendingBindings true until the next executeBindings
        // runs.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever handled here.
        return false;
    }
}
