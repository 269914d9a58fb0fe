/*
 * Binds the notice edit layout, which declares no variables or expressions. The public constructor
 * walks the inflated tree once with mapBindings, placing each view listed in viewIndexes into a
 * seven-slot array, and the private constructor casts those slots and passes them to the
 * superclass. The dirtyFlags word records pending work under this object's lock: construction and
 * invalidateAll set it and call requestRebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class EditNoticeBinding extends AbstractEditBinding {
 public static final SparseIntArray viewIndexes = new SparseIntArray();

 public long dirtyFlags = -1L;

 static {

viewIndexes.put(R.id.tv_save, 1);

viewIndexes.put(R.id.iv_cover, 2);

viewIndexes.put(R.id.tv_title, 3);

viewIndexes.put(R.id.et_title, 4);

viewIndexes.put(R.id.tv_notice, 5);

viewIndexes.put(R.id.et_notice, 6);

 }

 public EditNoticeBinding(
androidx.databinding.DataBindingComponent bindingComponent,  View root
 ) {
// Seven slots: the root LinearLayout at 0 and the six indexed views at 1 to 6.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
 }

 // bindings holds the mapped views, indexed as in viewIndexes; index 0 is the root layout.
 private EditNoticeBinding(
androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings
 ) {

super(bindingComponent, root,

(EditText) bindings[6]



,(EditText) bindings[4]



,(ImageView) bindings[2]



,(TextView) bindings[5]



,(TextView) bindings[1]



,(TextView) bindings[3]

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
        // With nothing to evaluate, a rebind only marks the binding clean.
        dirtyFlags = 0x0L;
    }
}

@Override
public final boolean hasPendingBindings() {
    synchronized(this) {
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
