/*
 * Binds the make-a-wish purchase dialog. The goods image, name and price, the minus and plus
 * buttons around the count, and the cancel and confirm texts are found through the id table and
 * passed to the parent binding in slot order.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.MakeWishPurchaseDialogBinding;

import cn.tjldxq.tuyin.R;

/**
 * The binding that the room module's mapper builds for room_make_a_wish_purchase_layout.
 */
public final class MakeAWishPurchaseLayoutBinding extends MakeWishPurchaseDialogBinding {

    /**
     * Maps each view id to a slot from 1 to 8; slot 0 is the root, which is why mapBindings is
     * asked for 9 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.iv_minus, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.iv_plus, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public MakeAWishPurchaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; 8 views follow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    /**
     * Slots 1, 4 and 6 must be image views and the others text views. For example, iv_minus is
     * slot 4 and is cast to ImageView, so a text view at that id would throw.
     */
    private MakeAWishPurchaseLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8]);
        // The root keeps no layout tag once bound.
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can be found from its view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returns false for every field, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
