/*
 * Connects a confirm-dialog layout (a FrameLayout root holding cancel, content and confirm texts)
 * to the data-binding runtime. The static id table places each view in a four-slot array through
 * mapBindings. The constructor then checks the view types, tags the root with this binding and
 * schedules a first rebind. With no layout variables, executeBindings only clears the dirty flag
 * that the constructor and invalidateAll set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseLayoutBinding;

import cn.tjldxq.tuyin.R;

public final class ConfirmDialogBinding extends BaseLayoutBinding  {

    /**
     * Maps view ids to slots of the bindings array. Slot 0 is the root, so the three ids fill
     * slots 1 to 3 and mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views without a field are only type-checked
        TextView cancelText = (TextView) bindings[1];
        TextView confirmText = (TextView) bindings[3];
        TextView contentText = (TextView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so the runtime can find it from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
