/*
 * Binds a layout of nine id'd views with no expressions. The constructor maps them and the root
 * into a ten-slot array and passes all ten to AbstractImageGridBinding, including the root
 * FrameLayout in slot 0. It then tags the root with itself and schedules one rebind; after that
 * only the dirty flag changes.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class PurchaseNumBinding extends AbstractImageGridBinding {
    /**
     * Each id's number is its slot in the array that mapBindings fills; slot 0 is reserved for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ff_root_2, 1);
        sViewsWithIds.put(R.id.iv_goods, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.iv_minus, 4);
        sViewsWithIds.put(R.id.et_input_num, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
        sViewsWithIds.put(R.id.iv_purchase, 7);
        sViewsWithIds.put(R.id.tv_balance, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }

    public PurchaseNumBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private PurchaseNumBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order handed up is 5 et_input_num, 0 root, 1 ff_root_2, then the images 6 iv_add, 9
        // iv_close, 2 iv_goods, 4 iv_minus and 7 iv_purchase, then the texts 8 tv_balance and 3
        // tv_price.
        super(bindingComponent, view,
                (EditText) bindings[5],
                (FrameLayout) bindings[0],
                (FrameLayout) bindings[1],
                (ImageView) bindings[6],
                (ImageView) bindings[9],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[3]
        );
        layout1.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Starts at 1 so hasPendingBindings is true until the first rebind clears it.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
