/*
 * Binds a layout of ten id'd views with no expressions. The constructor maps them plus the
 * FrameLayout root into an eleven-slot array, passes nine of them to LiveBindingBase, tags the
 * root with itself and schedules one rebind. Afterwards only the dirty flag changes: invalidateAll
 * sets it and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveUserInfoBinding extends LiveBindingBase {
    /**
     * Maps view ids to slots in the bindings array. These slot numbers must stay in step with the
     * indexes the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_live_time, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.ll_root, 5);
        sViewsWithIds.put(R.id.tv_room_turnover, 6);
        sViewsWithIds.put(R.id.tv_room_send_gift_people_count, 7);
        sViewsWithIds.put(R.id.tv_room_send_gift_count, 8);
        sViewsWithIds.put(R.id.tv_attention_count, 9);
        sViewsWithIds.put(R.id.tv_fans_count, 10);
    }

    public LiveUserInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private LiveUserInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are passed in this order: 3 iv_avatar, 1 iv_close, then the text slots 9
        // tv_attention_count, 10 tv_fans_count, 4 tv_id, 2 tv_live_time, 8
        // tv_room_send_gift_count, 7 tv_room_send_gift_people_count, and 6 tv_room_turnover.
        super(bindingComponent, view,
                (CircleImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6]);
        // ll_root in slot 5 is cast to LinearLayout but is not handed to the superclass.
        LinearLayout llRoot = (LinearLayout) bindings[5];
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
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
