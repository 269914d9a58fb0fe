/*
 * Data binding for a layout with a list and a buy view that declares no variables. The constructor
 * maps the views from the tree, tags the root so the binding can be found from it, and marks
 * itself dirty so one rebind runs; executeBindings then only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.tuyin.R;

public final class RvBuyBinding extends RecyclerTextBinding {
    /**
     * Starts at -1 and is overwritten with 1 in the constructor; any nonzero value makes
     * hasPendingBindings report true.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps the two view ids to their slots in the bindings array; slot 0 is left for the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsMap = new SparseIntArray();
    static {
        sViewsMap.put(R.id.rv_list_bg, 1);
        sViewsMap.put(R.id.tv_buy, 2);
    }
    public RvBuyBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsMap));
    }
    // Receives the views mapped once from the layout tree.
    private RvBuyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes the parent's recyclerView and slot 2 its tvConfirm, and through it
        // titleText as well.
        super(bindingComponent, view, (RecyclerView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets data-binding lookups on that view return this
        // instance.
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
