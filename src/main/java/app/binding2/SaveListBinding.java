/*
 * Binds a layout with a LinearLayout root, a save text view and a RecyclerView. The public
 * constructor maps three slots through mapBindings and viewIndexes, and the private one passes
 * slot 2 as the list and slot 1 as the save view to the superclass, then tags the root with this
 * binding. Pending work lives in dirtyFlags, which is set to 1 at construction and by
 * invalidateAll, cleared by executeBindings, and guarded by the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.tuyin.R;

public final class SaveListBinding extends AbstractSaveListBinding {
 public static final SparseIntArray viewIndexes = new SparseIntArray();

 public long dirtyFlags = -1L;

 static {

viewIndexes.put(R.id.tv_save, 1);

viewIndexes.put(R.id.rv_list_bg, 2);

 }

 public SaveListBinding(
androidx.databinding.DataBindingComponent bindingComponent,  View root
 ) {
// Three slots: the root at 0, tv_save at 1 and rv_list_bg at 2.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
 }

 // bindings holds the mapped views, indexed as in viewIndexes; index 0 is the root layout.
 private SaveListBinding(
androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings
 ) {

super(bindingComponent, root,

(RecyclerView) bindings[2]



,(TextView) bindings[1]

);

((LinearLayout) bindings[0]).setTag(null);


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
        // Any nonzero bit counts as pending.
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
