/*
 * Binds the mic countdown layout, which has no variables. Seven slots are mapped by id, six views
 * go to MicCountdownBaseBinding, and the LinearLayout root is tagged with this binding. dirtyFlags
 * marks an outstanding rebind, and the rebind only resets it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class MicCountdownBinding extends MicCountdownBaseBinding {

    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_mic, 1);
        viewIdMap.put(R.id.tv_count_down, 2);
        viewIdMap.put(R.id.tv_recount, 3);
        viewIdMap.put(R.id.v_leave_seat, 4);
        viewIdMap.put(R.id.tv_leave_seat, 5);
        viewIdMap.put(R.id.tv_cancel, 6);
    }

    public MicCountdownBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; tv_mic, tv_count_down, tv_recount, v_leave_seat, tv_leave_seat and
        // tv_cancel fill slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private MicCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvFirst gets tv_cancel (6), tvSecond gets tv_count_down (2), tvThird gets tv_leave_seat
        // (5), tvFourth gets tv_mic (1), tvFifth gets tv_recount (3), and viewDivider gets
        // v_leave_seat (4). So the aliases tvLeaveSeat and vLeaveSeat land on tv_leave_seat and
        // v_leave_seat.
        super(bindingComponent, root, (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
);
        ((LinearLayout)bindings[0]).setTag(null);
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
