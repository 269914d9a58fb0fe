/*
 * Binds the kickout-reason dialog layout. The six views listed in the id table (one close image
 * and five texts) are found into an array and handed to the parent binding. The layout has no
 * variables, so the dirty flag only records whether a rebind is pending.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

import app.binding2.RoomKickoutReasonBinding;

/**
 * The binding that the room module's mapper builds for room_dialog_kickout_reason.
 */
public final class BannerClickListener extends RoomKickoutReasonBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so numbering starts at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_view, 1);
        sViewsWithIds.put(R.id.gift_select_view, 2);
        sViewsWithIds.put(R.id.multi_action_view, 3);
        sViewsWithIds.put(R.id.relation_view, 4);
        sViewsWithIds.put(R.id.action_view, 5);
        sViewsWithIds.put(R.id.confirm_view, 6);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public BannerClickListener(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; 6 views follow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Casts slots 1 to 6, in order, to the types the parent expects; a view of another type at one
     * of these ids would throw ClassCastException here.
     */
    private BannerClickListener(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        // The root keeps no layout tag once bound.
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this
        // instance.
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

    /**
     * Leaves one dirty bit set under the lock and then asks for a rebind; executeBindings clears
     * the flag to 0, after which hasPendingBindings reports false.
     */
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
