/*
 * Binds a goods item layout with a FrameLayout root, two sets of goods image, name and count ids,
 * and a close image. The public constructor gathers the views into an eight-slot array through
 * mapBindings and viewIndexes, and the private one casts six of the slots and hands them to the
 * superclass. A single dirtyFlags word, read and written under the instance lock, records whether
 * a rebind is pending, and executeBindings only resets it to 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class GoodsItemBinding extends AbstractGoodsItemBinding {
 public static final SparseIntArray viewIndexes = new SparseIntArray();

 public long dirtyFlags = -1L;

 static {

viewIndexes.put(R.id.iv_goods, 1);

viewIndexes.put(R.id.tv_name, 2);

viewIndexes.put(R.id.tv_num, 3);

viewIndexes.put(R.id.iv_goods_2, 4);

viewIndexes.put(R.id.tv_name_2, 5);

viewIndexes.put(R.id.tv_num_2, 6);

viewIndexes.put(R.id.iv_close, 7);

 }

 public GoodsItemBinding(
androidx.databinding.DataBindingComponent bindingComponent,  View root
 ) {
// Eight slots: the root at 0 and the seven ids at 1 to 7.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
 }

 // bindings holds the mapped views, indexed as in viewIndexes; index 0 is the root layout.
 private GoodsItemBinding(
androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings
 ) {

super(bindingComponent, root,

(FrameLayout) bindings[0]



,(ImageView) bindings[7]



,(ImageView) bindings[1]



,(TextView) bindings[2]



,(TextView) bindings[3]



,(TextView) bindings[6]

);

((FrameLayout) bindings[0]).setTag(null);


// Tagging the root lets the binding be fetched back from the view.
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
        // Any nonzero value means a rebind is still due.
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
