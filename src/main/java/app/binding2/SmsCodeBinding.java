/*
 * Connects an SMS-code layout to the data-binding runtime; the layout is a LinearLayout root with
 * a close image and an SmsConfirmationView. AbstractBaseBinding gets only the component and the
 * root, so neither child is kept in a field. mapBindings fills a three-slot array from the id
 * table, and the constructor only checks the two children's types. It then clears the root's tag,
 * registers this binding on the root and schedules a rebind that just clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

public final class SmsCodeBinding extends AbstractBaseBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {

        // Slot 0 is the root, so the two ids use slots 1 and 2 and the array size is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.pwCode, 2);
    }

    public SmsCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SmsCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views without a field are only type-checked
        ImageView closeImage = (ImageView) bindings[1];
        SmsConfirmationView codeView = (SmsConfirmationView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
