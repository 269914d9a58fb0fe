/*
 * Connects a layout with a background image, a room LinearLayout, a RecyclerView and a continue
 * image to the data-binding runtime, passing the FrameLayout root to ContinueBaseBinding.
 * mapBindings locates the views using the id table. The constructor then tags the root and
 * schedules a rebind; because the layout has no variables, that rebind only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.roombinding.ContinueBaseBinding;

import cn.tjldxq.tuyin.R;

public final class ContinueListBinding extends ContinueBaseBinding  {

    /**
     * Four ids fill slots 1 to 4 and slot 0 holds the root, hence the array size of 5 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.room_linearlayout, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.iv_continue, 4);
    }

    public ContinueListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ContinueListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            );
        // Views without a field are only type-checked
        ImageView bgImage = (ImageView) bindings[1];
        ImageView continueImage = (ImageView) bindings[4];
        LinearLayout roomLayout = (LinearLayout) bindings[2];
        RecyclerView listView = (RecyclerView) bindings[3];
        rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which resets mDirtyFlags to 0 and so makes
        // hasPendingBindings return false.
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
