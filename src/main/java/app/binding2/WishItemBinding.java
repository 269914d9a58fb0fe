/*
 * Binds a wish item layout without variables. mapBindings collects five views by id, all five go
 * to WishItemBaseBinding, and the root is tagged with this binding. executeBindings writes no view
 * and only clears dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class WishItemBinding extends WishItemBaseBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_bg, 1);
        viewIdMap.put(R.id.ll_layout, 2);
        viewIdMap.put(R.id.wiv, 3);
        viewIdMap.put(R.id.iv_purchase, 4);
    }

    public WishItemBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the FrameLayout root; iv_bg, ll_layout, wiv and iv_purchase fill slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private WishItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the root (0), then iv_bg (1), iv_purchase (4), ll_layout (2) and the
        // custom item view wiv (3). Any cast throws ClassCastException if the layout holds another
        // view type in that slot.
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.star.cosmo.room.view.WishItemView) bindings[3]
);
        // this.root names an inherited field rather than the constructor parameter root.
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
