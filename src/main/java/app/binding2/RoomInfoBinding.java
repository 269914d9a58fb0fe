/*
 * Binds a room settings panel whose root LinearLayout holds fourteen text entries. The public
 * constructor uses mapBindings with viewIndexes to fill a fifteen-slot array, and the private
 * constructor casts slots 1 to 14 to TextView and forwards them to the superclass in its own
 * order, not slot order. The binding then tags the root, sets dirtyFlags to 1 and schedules a
 * rebind. executeBindings just returns the flag to 0 because the layout has no expressions.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class RoomInfoBinding extends AbstractRoomInfoBinding {
 public static final SparseIntArray viewIndexes = new SparseIntArray();

 public long dirtyFlags = -1L;

 static {

viewIndexes.put(R.id.tv_room_info, 1);

viewIndexes.put(R.id.tv_room_lock, 2);

viewIndexes.put(R.id.tv_room_mic, 3);

viewIndexes.put(R.id.tv_room_manager_scren, 4);

viewIndexes.put(R.id.tv_room_bg, 5);

viewIndexes.put(R.id.tv_room_dismiss, 6);

viewIndexes.put(R.id.tv_room_mic_count, 7);

viewIndexes.put(R.id.tv_room_manager, 8);

viewIndexes.put(R.id.tv_relation, 9);

viewIndexes.put(R.id.tv_room_player, 10);

viewIndexes.put(R.id.tv_room_mixer, 11);

viewIndexes.put(R.id.tv_room_effect, 12);

viewIndexes.put(R.id.tv_room_share, 13);

viewIndexes.put(R.id.tv_room_min, 14);

 }

 public RoomInfoBinding(
androidx.databinding.DataBindingComponent bindingComponent,  View root
 ) {
// Fifteen slots: the root plus the fourteen indexed ids.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexes));
 }

 // bindings holds the mapped views, indexed as in viewIndexes; index 0 is the root layout.
 private RoomInfoBinding(
androidx.databinding.DataBindingComponent bindingComponent,  View root, Object[] bindings
 ) {

// Each forwarded slot is cast to TextView, so if any of these ids holds another view type,
// construction throws ClassCastException.
super(bindingComponent, root,

(TextView) bindings[9]



,(TextView) bindings[5]



,(TextView) bindings[6]



,(TextView) bindings[12]



,(TextView) bindings[1]



,(TextView) bindings[2]



,(TextView) bindings[8]



,(TextView) bindings[4]



,(TextView) bindings[3]



,(TextView) bindings[7]



,(TextView) bindings[14]



,(TextView) bindings[11]



,(TextView) bindings[10]



,(TextView) bindings[13]

);

((LinearLayout) bindings[0]).setTag(null);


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
        // This lock is shared with executeBindings and hasPendingBindings, so the flag write is
        // seen by whichever thread checks it next.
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
