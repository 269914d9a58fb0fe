/*
 * Binds the views of the on-seat manager dialog. The public constructor maps twelve id'd views
 * plus the root into a 13-slot array, and the private one passes slots 1 to 12 in order to the
 * parent and tags the root. invalidateAll then marks the binding dirty and schedules a pass, and
 * that pass only clears the dirty flags, since the layout binds no data.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

import app.binding2.DialogOnseatManagerBinding;

/**
 * The binding that the room module's mapper builds for room_dialog_onseat_manager.
 */
public final class OnseatManagerDialogBinding extends DialogOnseatManagerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the bindings indices cast in the private constructor; each tv_/v_
        // pair takes adjacent slots, e.g. tv_ban_mic 4 and v_ban_mic 5.
        sViewsWithIds.put(R.id.tv_profile, 1);
        sViewsWithIds.put(R.id.tv_set_manager, 2);
        sViewsWithIds.put(R.id.v_set_manager, 3);
        sViewsWithIds.put(R.id.tv_ban_mic, 4);
        sViewsWithIds.put(R.id.v_ban_mic, 5);
        sViewsWithIds.put(R.id.tv_kickout, 6);
        sViewsWithIds.put(R.id.v_kickout, 7);
        sViewsWithIds.put(R.id.tv_leave_seat, 8);
        sViewsWithIds.put(R.id.v_leave_seat, 9);
        sViewsWithIds.put(R.id.tv_recount, 10);
        sViewsWithIds.put(R.id.tv_lock_seat, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 1; executeBindings is
     * the only place that clears it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public OnseatManagerDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; 12 views follow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private OnseatManagerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view missing from the layout arrives here as null; a view of another type fails its
        // cast with ClassCastException.
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5],
                (TextView) bindings[6],
                (View) bindings[7],
                (TextView) bindings[8],
                (View) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12]);
        // The root keeps no layout tag once bound.
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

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
