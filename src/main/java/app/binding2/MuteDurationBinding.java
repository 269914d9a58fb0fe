/*
 * Binds a duration picker with seven time options and a cancel view under a LinearLayout root. The
 * public constructor collects the views through mapBindings into a nine-slot array using
 * viewIndexes, and the private one casts slots 1 to 8 to TextView and passes them to the
 * superclass. Pending work is a single dirtyFlags word under this object's lock: construction and
 * invalidateAll set it, and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class MuteDurationBinding extends AbstractDurationBinding {
 public static final SparseIntArray viewIndexes = new SparseIntArray();

 public long dirtyFlags = -1L;

 static {

// Slots 1 to 8 follow the ids below, and slot 0 is the root.
viewIndexes.put(R.id.tv_5min, 1);

viewIndexes.put(R.id.tv_min, 2);

viewIndexes.put(R.id.tv_hour, 3);

viewIndexes.put(R.id.tv_day, 4);

viewIndexes.put(R.id.tv_week, 5);

viewIndexes.put(R.id.tv_month, 6);

viewIndexes.put(R.id.tv_forever, 7);

viewIndexes.put(R.id.tv_cancel, 8);

 }

 public MuteDurationBinding(
androidx.databinding.DataBindingComponent bindingComponent,  View root
 ) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
 }

 // bindings holds the mapped views, indexed as in viewIndexes; index 0 is the root layout.
 private MuteDurationBinding(
androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings
 ) {

// Each slot index here must match its viewIndexes entry. Changing one without the other hands the
// superclass the wrong view.
super(bindingComponent, root,

(TextView) bindings[1]



,(TextView) bindings[8]



,(TextView) bindings[4]



,(TextView) bindings[7]



,(TextView) bindings[3]



,(TextView) bindings[2]



,(TextView) bindings[6]



,(TextView) bindings[5]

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
