/*
 * Wraps the inflated wish-gift dialog views for data binding. The public constructor maps four
 * id'd views into slots and hands them to the parent binding, then tags the root and marks the
 * binding dirty so a rebind is scheduled.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.GiftDialogBinding;
import cn.tjldxq.tuyin.R;

/**
 * Generated-style binding for room_select_wish_gift_dialog; the layout has no variables, so binding
 * only clears the dirty flags.
 */
public class MakeWishPurchaseDialog extends GiftDialogBinding {
    /** View id to slot in the bindings array; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 (every bit set), is set to 1 by the constructor and by invalidateAll, and is
     * cleared to 0 by executeBindings; any nonzero value means a pass is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        // The slot numbers must match the bindings indices cast in the private constructor; the
        // root takes slot 0, so the array size is 5.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.count_input, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }

    public MakeWishPurchaseDialog(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MakeWishPurchaseDialog(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[2], (EditText) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil find this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pending pass rather than binding at once.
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
