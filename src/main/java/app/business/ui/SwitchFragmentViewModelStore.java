package app.business.ui;

import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Returns the store of the lazily resolved owner, so the view model shares that owner's lifetime.
 */
public class SwitchFragmentViewModelStore extends hm.m_2 implements gm.a_2 {
    public final ul.d_2 viewModelLazy;

    public SwitchFragmentViewModelStore(ul.d_2 lazy) {
        super(0);

        this.viewModelLazy = lazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = e1_2.a(this.viewModelLazy);
        return viewModelStoreOwner.getViewModelStore();
    }
}
