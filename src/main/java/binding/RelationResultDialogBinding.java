/*
 * Concrete binding for the relation result dialog. The public constructor maps eight id'd views
 * plus the root into a 9-slot array. The private one hands slots 1 to 8 to RelationResultBinding's
 * constructor in its parameter order, tags the root and invalidates. The scheduled pass only
 * zeroes the dirty flags, as the layout binds no data.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The binding that the room module's mapper builds for room_dialog_relation_result.
 */
public final class RelationResultDialogBinding extends RelationResultBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order follows RelationResultBinding's constructor: title 1, heart 2, left avatar 3
        // and name 4, right avatar 5 and name 6, value 7, confirm 8.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_heart, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.tv_left_name, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.tv_right_name, 6);
        sViewsWithIds.put(R.id.tv_value, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public RelationResultDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; 8 views follow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RelationResultDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 5 must hold CircleImageView instances; any other view under those ids fails
        // its cast here.
        super(bindingComponent, root,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (CircleImageView) bindings[3],
                (TextView) bindings[4],
                (CircleImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8]);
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
