package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

/**
 * Binds a lone list. Slot 0 is a LinearLayout root and slot 1 is rv_list.
 */
public final class RecyclerListBinding extends RecyclerListBaseBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rv_list, 1);
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 2 covers the root plus the one mapped id.
        this(bindingComponent, root, ViewDataBinding.l(root, 2, viewIdMap));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 is passed on, as listView.
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[1]
);
        ((LinearLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The binding starts dirty through flag 1.
            dirtyFlags = 0x1L;
        }
        m();
    }
    @Override
    public final boolean j() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any non-zero flag counts as pending work.
                return true;
            }
        }
        return false;
    }


    @Override
    public final void i(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
