/*
 * Binds the goods dialog layout. The constructor maps eight slots by id, picks six of them for
 * GoodsDialogBaseBinding's image and text fields, and tags the root with itself. No variables are
 * bound; dirtyFlags only records whether a rebind is outstanding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class GoodsDialogBinding extends GoodsDialogBaseBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.iv_goods, 2);
        viewIdMap.put(R.id.iv_times, 3);
        viewIdMap.put(R.id.tv_goods, 4);
        viewIdMap.put(R.id.iv_singing_times, 5);
        viewIdMap.put(R.id.iv_goods_2, 6);
        viewIdMap.put(R.id.iv_continue, 7);
    }

    public GoodsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, and slots 1 to 7 follow viewIdMap, from iv_close in slot 1 to
        // iv_continue in slot 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private GoodsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments map as follows: ivFirst gets iv_close (1), ivSecond gets iv_continue (7),
        // ivThird (and so ivGoods) gets iv_goods (2), tvFirst gets iv_singing_times (5), tvSecond
        // gets iv_times (3), and tvThird gets tv_goods (4). Each cast throws ClassCastException if
        // the layout holds another view type in that slot.
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
);
        ((FrameLayout)bindings[0]).setTag(null);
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
