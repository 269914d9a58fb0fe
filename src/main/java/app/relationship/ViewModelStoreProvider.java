package app.relationship;

import androidx.fragment.app.e1_2;

/**
 * Resolves the owner lazily and returns its store, so the same view model survives recreation.
 */
public final class ViewModelStoreProvider extends hm.m_2 implements gm.a_2 {
    public final ul.d_2 lazy;

    public ViewModelStoreProvider(ul.d_2 p) {
        super(0);
        this.lazy = p;
    }

    @Override
    public final Object invoke() {
        return e1_2.a(this.lazy).getViewModelStore();
    }
}
