/*
 * Binds a layout of five id'd views with no expressions. The constructor maps them and the
 * LinearLayout root into a six-slot array, passes four text views to AbstractFourTextBinding, tags
 * the root with itself and schedules one rebind. executeBindings only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class SaveRelationBinding extends AbstractFourTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_save, 1);
        sViewsWithIds.put(R.id.tv_mic, 2);
        sViewsWithIds.put(R.id.tv_relation, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    public SaveRelationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private SaveRelationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The mapping is 2 tv_mic to firstText, 3 tv_relation to secondText, 1 tv_save to
        // thirdText, and 5 tv_time to fourthText.
        super(bindingComponent, view,
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[5]);
        // tv_title in slot 4 is cast here but is not kept in a field.
        TextView titleText = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can find it.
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

    /**
     * True from construction or from invalidateAll until executeBindings next runs.
     */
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
