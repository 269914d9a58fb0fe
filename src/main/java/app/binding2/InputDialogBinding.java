/*
 * Fills InputDialogBaseBinding from an inflated input-dialog view tree. mapBindings puts the root
 * LinearLayout in slot 0 and the close image, message field, price field and confirm text in slots
 * 1 to 4. The private constructor casts these and reorders them into the base-class parameter
 * order. It then clears the root's tag, registers this binding on the root and schedules a first
 * rebind; with no variables, executeBindings only resets the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class InputDialogBinding extends InputDialogBaseBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.et_input_message, 2);
        sViewsWithIds.put(R.id.et_input_price, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public InputDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private InputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // container is the root LinearLayout from slot 0, so this clears the root view's own tag.
        container.setTag(null);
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
        // True from construction or invalidateAll until executeBindings runs.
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
