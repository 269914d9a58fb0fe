/*
 * Binds the capsule-toy purchase-success dialog. The close button and goods image, and the name,
 * count, tip and action texts, are found through the id table and passed to the parent in slot
 * order, and the root is then tagged with this binding.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

import app.binding2.CapsuleToysSuccessBinding;

/**
 * The binding that the room module's mapper builds for room_dialog_capsule_toys_purchase_success.
 */
public final class BaseFragment extends CapsuleToysSuccessBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.iv_goods, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.tv_gift_tip, 5);
        sViewsWithIds.put(R.id.btn_action, 6);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the start; invalidateAll in
     * the constructor then narrows the flag to bit 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BaseFragment(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; 6 views follow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Slots 1 and 2 must be image views and slots 3 to 6 text views in the layout, or the casts
     * throw.
     */
    private BaseFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        // The root keeps no layout tag once bound.
        ((View) bindings[0]).setTag(null);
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

    /**
     * This method and executeBindings take the same lock, so setting and clearing the flag cannot
     * interleave.
     */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
