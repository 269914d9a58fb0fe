/*
 * Hooks a page supplies; both base classes call them in declared order.
 */
package app.base3;

import androidx.viewbinding.ViewBinding;

public interface BindingPage<VB extends ViewBinding> {
    public VB createBinding();
    public void initView(VB binding);
    public void observeViewModel();
    public void loadData();
}
