/*
 * Binds a settings layout with two switches to the data-binding runtime through
 * AbstractSwitchBinding, which receives the sc_earphone and sc_mute_all SwitchCompat views in that
 * order. The chat and clean FrameLayouts are cast only to check their types. After the
 * LinearLayout root's tag is cleared and this binding is registered on the root, a rebind is
 * scheduled. executeBindings then just clears the dirty flag, because the layout has no variables.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class SwitchSettingsBinding extends AbstractSwitchBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {

        // The table interleaves layouts and switches, so the switches land in slots 2 and 4 and
        // the root in slot 0, for 5 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_chat, 1);
        sViewsWithIds.put(R.id.sc_mute_all, 2);
        sViewsWithIds.put(R.id.fl_clean, 3);
        sViewsWithIds.put(R.id.sc_earphone, 4);
    }

    public SwitchSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SwitchSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed before slot 2, matching the superclass parameter order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        // Views without a field are only type-checked
        FrameLayout chatLayout = (FrameLayout) bindings[1];
        FrameLayout cleanLayout = (FrameLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
