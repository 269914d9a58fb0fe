package app.relationship;

import androidx.fragment.app.e1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends hm.m_2 implements gm.a_2 {
    public final ul.d_2 lazy;

    public CreationExtrasProvider(ul.d_2 p) {
        super(0);
        this.lazy = p;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = e1_2.a(this.lazy);
        HasDefaultViewModelProviderFactory qVar = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            qVar = (HasDefaultViewModelProviderFactory) owner;
        }
        Object extras = qVar != null ? qVar.getDefaultViewModelCreationExtras() : m1.a_2.a_3.b;
        return extras;
    }
}
