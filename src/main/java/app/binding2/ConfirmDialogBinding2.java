/*
 * Wraps an inflated confirm-dialog layout that has no data variables. The public constructor finds
 * the views by id, hands the two text views to ConfirmDialogBaseBinding, and tags the root with
 * this object. dirtyFlags is the only state: the constructor and invalidateAll set it to 1 and
 * request a rebind, and executeBindings resets it to 0 without touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class ConfirmDialogBinding2 extends ConfirmDialogBaseBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_enable, 1);
        viewIdMap.put(R.id.tv_cancel, 2);
    }

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Builds a 3-slot array: slot 0 holds the layout root, and viewIdMap puts tv_enable in
        // slot 1 and tv_cancel in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives tv_cancel (slot 2) first and tv_enable (slot 1) second; swapping the
        // indices would swap which view each base field holds.
        super(bindingComponent, root, (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
);
        ((LinearLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings(){
        synchronized(this) {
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
        return false;
    }
}
