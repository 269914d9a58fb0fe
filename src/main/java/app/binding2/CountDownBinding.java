/*
 * Binds a layout of seven id'd views with no expressions. The constructor maps them and the root
 * into an eight-slot array, reorders them into AbstractSevenViewBinding's five text slots and two
 * view slots, tags the root and schedules one rebind. The dirty flag is the only state, and
 * executeBindings only clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class CountDownBinding extends AbstractSevenViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_leave_seat, 1);
        sViewsWithIds.put(R.id.tv_mic, 2);
        sViewsWithIds.put(R.id.v_count_down, 3);
        sViewsWithIds.put(R.id.tv_count_down, 4);
        sViewsWithIds.put(R.id.v_recount, 5);
        sViewsWithIds.put(R.id.tv_recount, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }

    public CountDownBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private CountDownBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots map to fields in this order: 7 tv_cancel to textOne, 4 tv_count_down to textTwo, 1
        // tv_leave_seat to textThree, 2 tv_mic to textFour, 6 tv_recount to textFive, 3
        // v_count_down to countDownView, and 5 v_recount to recountView.
        super(bindingComponent, view,
                (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[6], (View) bindings[3], (View) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // This uses the same monitor as hasPendingBindings and invalidateAll. A plain long write
        // is not atomic in Java, and the lock keeps each read and write of dirtyFlags whole.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
