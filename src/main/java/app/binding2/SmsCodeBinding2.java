/*
 * Binds a code entry layout with a close image and a SmsConfirmationView under a LinearLayout
 * root. The public constructor maps three slots through mapBindings and viewIndexes, and the
 * private one casts slot 1 to ImageView and slot 2 to SmsConfirmationView for the superclass. The
 * root is then tagged with this binding and a rebind is scheduled. dirtyFlags, guarded by the
 * instance lock, is the only state, and executeBindings simply clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

public final class SmsCodeBinding2 extends AbstractSmsCodeBinding {
 public static final SparseIntArray viewIndexes = new SparseIntArray();

 public long dirtyFlags = -1L;

 static {

viewIndexes.put(R.id.iv_close, 1);

viewIndexes.put(R.id.pwCode, 2);

 }

 public SmsCodeBinding2(
androidx.databinding.DataBindingComponent bindingComponent,  View root
 ) {
// Three slots: the root at 0, iv_close at 1 and pwCode at 2.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
 }

 // bindings holds the mapped views, indexed as in viewIndexes; index 0 is the root layout.
 private SmsCodeBinding2(
androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings
 ) {

super(bindingComponent, root,

(ImageView) bindings[1]



,(SmsConfirmationView) bindings[2]

);

((LinearLayout) bindings[0]).setTag(null);


// This tag lets the binding be found again from its root view.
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
