/*
 * Binds a layout whose root LinearLayout holds one RecyclerView. Construction maps the tree into a
 * two-slot array, hands the list to the superclass, tags the root with this binding and schedules
 * a first rebind. Because the layout has no expressions, a rebind only clears dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.tuyin.R;

public final class ListBinding3 extends AbstractListBinding {
 public static final SparseIntArray viewIndexes = new SparseIntArray();

 public long dirtyFlags = -1L;

 static {

viewIndexes.put(R.id.rv_list, 1);

 }

 public ListBinding3(
androidx.databinding.DataBindingComponent bindingComponent,  View root
 ) {
// mapBindings walks the tree once, putting rv_list in slot 1 and the root in slot 0.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexes));
 }

 // bindings holds the mapped views, indexed as in viewIndexes; index 0 is the root layout.
 private ListBinding3(
androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings
 ) {

super(bindingComponent, root,

(RecyclerView) bindings[1]

);

((LinearLayout) bindings[0]).setTag(null);


// Tagging the root with this binding lets it be found later from the view.
root.setTag(R.id.dataBinding, this);
synchronized(this) {
            dirtyFlags = 0x1L;
}requestRebind();
 }


@Override
public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
}

@Override
public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as a pending rebind.
        if (dirtyFlags != 0x0L) {
            return true;
        }
    }
    return false;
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
