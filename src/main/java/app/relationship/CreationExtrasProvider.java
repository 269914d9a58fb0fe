package app.relationship;

import androidx.fragment.app.e1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasProvider(Lazy p) {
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
