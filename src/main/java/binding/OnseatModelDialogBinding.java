/*
 * Binds the two mode choices of the on-seat mode dialog directly in this class, which extends
 * ViewDataBinding itself. mapBindings fills a 3-slot array, and slots 1 and 2 become the two text
 * fields. The root is then tagged, and invalidateAll schedules a pass that just clears the dirty
 * flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

/**
 * The binding that the room module's mapper builds for room_dialog_onseat_model.
 */
public final class OnseatModelDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_free_mode, 1);
        sViewsWithIds.put(R.id.tv_apply_mode, 2);
    }

    public final TextView tvFreeMode;
    public final TextView tvApplyMode;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public OnseatModelDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; 2 views follow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OnseatModelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero as the count of observed local fields, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.tvFreeMode = (TextView) bindings[1];
        this.tvApplyMode = (TextView) bindings[2];
        // The root keeps no layout tag once bound.
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding is what lets DataBindingUtil.getBinding(root) return
        // it later.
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
            // Any nonzero value makes hasPendingBindings true until the scheduled executeBindings
            // runs.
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
