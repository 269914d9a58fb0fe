/*
 * Binds a timer choice sheet: four duration text views and a cancel view under a LinearLayout
 * root. The public constructor maps six slots through mapBindings and viewIndexes, and the private
 * one casts slots 1 to 5 to TextView and forwards them to the superclass in the order listed,
 * which is not slot order. The state is one dirtyFlags word under the instance lock, set by
 * construction and invalidateAll and cleared by executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class TimerChoiceBinding extends AbstractTimerChoiceBinding {
 public static final SparseIntArray viewIndexes = new SparseIntArray();

 public long dirtyFlags = -1L;

 static {

viewIndexes.put(R.id.tv_60, 1);

viewIndexes.put(R.id.tv_120, 2);

viewIndexes.put(R.id.tv_300, 3);

viewIndexes.put(R.id.tv_600, 4);

viewIndexes.put(R.id.tv_cancel, 5);

 }

 public TimerChoiceBinding(
androidx.databinding.DataBindingComponent bindingComponent,  View root
 ) {
// Six slots: the root plus the five indexed ids.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
 }

 // bindings holds the mapped views, indexed as in viewIndexes; index 0 is the root layout.
 private TimerChoiceBinding(
androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings
 ) {

// Each slot index here must match its viewIndexes entry. Changing one alone passes the superclass
// a different view.
super(bindingComponent, root,

(TextView) bindings[2]



,(TextView) bindings[3]



,(TextView) bindings[1]



,(TextView) bindings[4]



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
        // The layout has no expressions, so a rebind only marks the binding clean.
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
