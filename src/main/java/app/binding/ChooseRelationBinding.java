/*
 * A data binding with no variables. The constructor maps the two ids to slots 1 and 2 of a
 * three-slot array, hands the list and the button to the superclass, marks itself dirty and
 * requests a rebind. executeBindings only clears the flag, so a rebind writes nothing into the
 * views; hasPendingBindings just reports whether a rebind is still outstanding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.tuyin.R;

/**
 * Data binding of main_dialog_choose_relation (the guard package chooser): the package list and
 * the buy button; it has no variables.
 */
public final class ChooseRelationBinding extends RecyclerTextBinding {
    /**
     * Starts at -1, with every bit set, so a pending rebind is reported until the constructor
     * stores 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsMap = new SparseIntArray();
    static {
        sViewsMap.put(R.id.rv_list, 1);
        sViewsMap.put(R.id.tv_confirm, 2);
    }

    public ChooseRelationBinding(DataBindingComponent bindingComponent, View view) {
        // A count of 3 covers the root at slot 0 plus map values 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsMap));
    }

    private ChooseRelationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // The flag is written under the same lock that executeBindings and hasPendingBindings use.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Returning false tells the caller that no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
