/*
 * Binds a three-text layout with no variables. The views tv1, tv2 and tv3 are mapped by id and
 * passed to TripleTextBaseBinding in order, and the LinearLayout root is tagged with this binding.
 * dirtyFlags tracks only whether a rebind is outstanding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class TripleTextBinding extends TripleTextBaseBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv1, 1);
        viewIdMap.put(R.id.tv2, 2);
        viewIdMap.put(R.id.tv3, 3);
    }

    public TripleTextBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root and 1 to 3 for tv1 to tv3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TripleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and field order agree: tv1 (1) becomes tvFirst, tv2 (2) becomes
        // tvSecond, and tv3 (3) becomes tvThird.
        super(bindingComponent, root, (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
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
                // Only zero means up to date; the constructor and invalidateAll store 1, and
                // executeBindings stores 0.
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
