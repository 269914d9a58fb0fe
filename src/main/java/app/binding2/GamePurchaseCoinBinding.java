/*
 * Binds the purchase dialog by looking up its views once through the data binding library and
 * keeping them as fields. The static map gives each view id a slot in the array that mapBindings
 * returns; the private constructor casts each slot to its field, and slot 0 is the root. The dirty
 * flag starts nonzero, so a rebind is scheduled at once. executeBindings only clears that flag,
 * since the layout has no expressions or variables.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

/**
 * Binds room_dialog_game_purchase_coin: the goods card, the coin count stepper and the buy,
 * confirm and cancel buttons.
 */
public final class GamePurchaseCoinBinding extends ViewDataBinding {

    /**
     * Nonzero while a rebind is pending; each read and write below holds the instance lock.
     */
    public long dirtyFlags = -1;
    /**
     * Keys are view ids and values are array slots. A new view needs a fresh slot here, a matching
     * field and a larger count in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_goods, 1);
        viewIdMap.put(R.id.tv_goods_name, 2);
        viewIdMap.put(R.id.tv_price, 3);
        viewIdMap.put(R.id.iv_minus, 4);
        viewIdMap.put(R.id.et_coin_count, 5);
        viewIdMap.put(R.id.iv_plus, 6);
        viewIdMap.put(R.id.tv_coin_count, 7);
        viewIdMap.put(R.id.tv_coin_total, 8);
        viewIdMap.put(R.id.btn_buy, 9);
        viewIdMap.put(R.id.btn_confirm, 10);
        viewIdMap.put(R.id.btn_cancel, 11);
        viewIdMap.put(R.id.tv_balance, 12);
    }

    public final ImageView ivGoods;
    public final TextView tvGoodsName;
    public final TextView tvPrice;
    public final ImageView ivMinus;
    public final EditText etCoinCount;
    /** The same count field as {@link #etCoinCount}, under the name the stepper listeners use. */
    public final EditText tvCount;
    public final ImageView ivPlus;
    public final TextView tvCoinCount;
    public final TextView tvCoinTotal;
    public final TextView btnBuy;
    public final TextView btnConfirm;
    public final TextView btnCancel;
    /** The user's diamond balance, filled once the wallet loads. */
    public final TextView tvBalance;

    public GamePurchaseCoinBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 13 covers the root plus map values up to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private GamePurchaseCoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivGoods = (ImageView) bindings[1];
        this.tvGoodsName = (TextView) bindings[2];
        this.tvPrice = (TextView) bindings[3];
        this.ivMinus = (ImageView) bindings[4];
        this.etCoinCount = (EditText) bindings[5];
        this.tvCount = this.etCoinCount;
        this.ivPlus = (ImageView) bindings[6];
        this.tvCoinCount = (TextView) bindings[7];
        this.tvCoinTotal = (TextView) bindings[8];
        this.btnBuy = (TextView) bindings[9];
        this.btnConfirm = (TextView) bindings[10];
        this.btnCancel = (TextView) bindings[11];
        this.tvBalance = (TextView) bindings[12];
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so the data binding library can return this same
        // instance when asked for the root's binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty before scheduling; until executeBindings runs,
            // hasPendingBindings returns true.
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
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
        // Returns false because no observable fields are registered; the super call passed 0 local
        // fields.
        return false;
    }
}
