/*
 * Binds mine_dialog_box_obtain into its BoxObtainDialogBinding parent, handing the parent's
 * constructor the close button, confirm button, list and total text that mapBindings found. The
 * layout holds no data: the constructor marks one pending bind and schedules it, executeBindings
 * clears mDirtyFlags, and hasPendingBindings reports whether it is nonzero.
 */
package minebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bindings.BoxObtainDialogBinding;
import cn.tjldxq.tuyin.R;

/**
 * Generated-style binding for mine_dialog_box_obtain; the layout has no variables, so binding only
 * clears the dirty flags.
 */
public class MineDialogBoxObtainBindingImpl extends BoxObtainDialogBinding {
    /** View id to slot in the bindings array; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    public MineDialogBoxObtainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the root plus the four mapped ids, so every slot in sViewsWithIds must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MineDialogBoxObtainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot order: slot 4, the
        // confirm button, goes second, ahead of the list in slot 2.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[4], (RecyclerView) bindings[2],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil find this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        // Does by hand what invalidateAll does: one dirty bit, then a rebind request.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
