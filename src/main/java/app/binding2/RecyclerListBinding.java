/*
 * Binds a one-list layout without variables. mapBindings finds rv_list and hands it to
 * RecyclerListBaseBinding as listView, and the LinearLayout root is tagged with this binding.
 * dirtyFlags is 1 from construction until a rebind runs executeBindings and sets it to 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class RecyclerListBinding extends RecyclerListBaseBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rv_list, 1);
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots suffice: 0 for the root and 1 for rv_list, the only entry in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[1]
);
        ((LinearLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than run here, so dirtyFlags stays 1 and
        // hasPendingBindings returns true until executePendingBindings runs.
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
        // Returning false means a reported field change never leads to requestRebind.
        return false;
    }
}
