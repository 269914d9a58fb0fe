/*
 * Binds a layout of three id'd views that has no binding expressions. The constructor maps the
 * root and the views into a four-slot array, hands tv_clean_all and tv_switch to
 * AbstractTwoTextBinding2, tags the root with itself and asks for one rebind. After that only
 * dirtyFlags changes, and executeBindings just clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class ChatSettingsBinding extends AbstractTwoTextBinding2 {
    /**
     * Each id's value is its slot in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fl_chat, 1);
        sViewsWithIds.put(R.id.tv_switch, 2);
        sViewsWithIds.put(R.id.tv_clean_all, 3);
    }

    public ChatSettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ChatSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 (tv_clean_all) is passed first and slot 2 (tv_switch) second.
        super(bindingComponent, view,
                (TextView) bindings[3], (TextView) bindings[2]);
        LinearLayout chatLayout = (LinearLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 so hasPendingBindings reports true until the requested rebind runs
            // executeBindings.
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
