/*
 * Binds a gift item layout that has no data variables. The constructor finds views by id, passes
 * the FrameLayout from slot 0 to GiftItemBaseBinding, and marks itself pending. executeBindings
 * writes no view and only clears dirtyFlags, so after construction the binding just holds the
 * located views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import basebinding.GiftItemBaseBinding;

import cn.tjldxq.tuyin.R;

public final class GiftItemBinding extends GiftItemBaseBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_gift, 1);
        viewIdMap.put(R.id.tv_gift, 2);
        viewIdMap.put(R.id.tv_diamond, 3);
        viewIdMap.put(R.id.tv_price, 4);
        viewIdMap.put(R.id.iv_purchase, 5);
    }

    public GiftItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the layout root, and viewIdMap places iv_gift, tv_gift, tv_diamond,
        // tv_price and iv_purchase in slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private GiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[0]
);
        // this.root is an inherited field, not the constructor parameter of the same name; its tag
        // is cleared after mapBindings has run.
        this.root.setTag(null);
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
