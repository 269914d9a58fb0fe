package app.relationship;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the fragment to ViewModelStoreOwner; fails with a cast error for any other object.
 */
public final class ViewModelOwnerProvider extends hm.m_2 implements gm.a_2 {
    public final gm.a_2 fragmentProvider;

    public ViewModelOwnerProvider(FragmentProvider p) {
        super(0);
        this.fragmentProvider = p;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
