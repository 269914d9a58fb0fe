/*
 * Binds the list dialog layout, which has no variables. mapBindings collects six views, three of
 * them go to ListDialogBaseBinding, and the FrameLayout root is tagged with this binding. The
 * constructor and invalidateAll raise dirtyFlags and schedule a rebind, which only lowers it
 * again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class ListDialogBinding extends ListDialogBaseBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_bg, 1);
        viewIdMap.put(R.id.fl_layout, 2);
        viewIdMap.put(R.id.iv_close, 3);
        viewIdMap.put(R.id.tv_total_value, 4);
        viewIdMap.put(R.id.rv_list, 5);
    }

    public ListDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; iv_bg, fl_layout, iv_close, tv_total_value and rv_list fill slots 1
        // to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivBackground comes from iv_bg (1), listView from rv_list (5), and tvTotal from
        // tv_total_value (4).
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
);
        ((FrameLayout)bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding is what lets DataBindingUtil.getBinding(root)
        // return this object later.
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
