/*
 * Binds a room list sheet with a close image and a RecyclerView under a FrameLayout root. The
 * public constructor maps four slots through viewIndexes, and the private one passes the root,
 * slot 3 and slot 2 to the superclass. The root is then tagged with this binding and a first
 * rebind is scheduled. The dirtyFlags word, guarded by the instance lock, is the only state, and
 * executeBindings only clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.tuyin.R;

public final class RoomListBinding2 extends AbstractRoomListBinding {
 public static final SparseIntArray viewIndexes = new SparseIntArray();

 public long dirtyFlags = -1L;

 static {

viewIndexes.put(R.id.room_linearlayout, 1);

viewIndexes.put(R.id.rv_list, 2);

viewIndexes.put(R.id.iv_close, 3);

 }

 public RoomListBinding2(
androidx.databinding.DataBindingComponent bindingComponent,  View root
 ) {
// Four slots: the root at 0 and the three indexed ids at 1 to 3.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
 }

 // bindings holds the mapped views, indexed as in viewIndexes; index 0 is the root layout.
 private RoomListBinding2(
androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings
 ) {

super(bindingComponent, root,

(FrameLayout) bindings[0]



,(ImageView) bindings[3]



,(RecyclerView) bindings[2]

);

// layout is the same object as slot 0, so this clears the root's plain tag after mapping.
layout.setTag(null);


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
            // Marks the binding dirty again so hasPendingBindings reports true until the scheduled
            // rebind runs.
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
