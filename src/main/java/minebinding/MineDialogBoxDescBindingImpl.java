/*
 * Binds the views of mine_dialog_box_desc to public fields. The public constructor has mapBindings
 * fill a 7-slot array, with the root in slot 0 and each id of sViewsWithIds in its slot, and the
 * private constructor casts those slots into the fields. With no variables, binding only moves
 * mDirtyFlags: invalidateAll sets 0x1 and requests a rebind, and executeBindings clears it.
 */
package minebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

/**
 * The binding that the mine module's mapper builds for mine_dialog_box_desc.
 */
public final class MineDialogBoxDescBindingImpl extends ViewDataBinding {

    /**
     * Each slot number here must match the cast in the private constructor: iv_close goes to slot
     * 2 and is read back as the ImageView in bindings[2]. The array size of 7 must stay above the
     * highest slot, 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_diamond, 3);
        sViewsWithIds.put(R.id.rightNowRecharge, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }

    public final TextView tvTitle;
    public final ImageView ivClose;
    public final TextView tvDiamond;
    public final TextView rightNowRecharge;
    public final TextView tvPrice;
    public final TextView tvConfirm;

    /**
     * Starts with every bit set and is narrowed to 0x1 by invalidateAll in the constructor;
     * hasPendingBindings counts any nonzero value as pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MineDialogBoxDescBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; 6 views follow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MineDialogBoxDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.ivClose = (ImageView) bindings[2];
        this.tvDiamond = (TextView) bindings[3];
        this.rightNowRecharge = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[5];
        this.tvConfirm = (TextView) bindings[6];
        // The root keeps no layout tag once bound.
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every view field is assigned, so the rebind it schedules sees a complete
        // binding.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
