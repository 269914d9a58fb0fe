package app.business.ui;

import androidx.fragment.app.e1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Uses the owner's default creation extras when it has them; otherwise it falls back to an empty
 * default.
 */
public class SwitchFragmentCreationExtras extends Lambda implements Function0 {
    public final Lazy viewModelLazy;

    public SwitchFragmentCreationExtras(Lazy lazy) {
        super(0);

        this.viewModelLazy = lazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner access$viewModel$delegate$lambda$1 = e1_2.a(this.viewModelLazy);
        HasDefaultViewModelProviderFactory owner = access$viewModel$delegate$lambda$1 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) access$viewModel$delegate$lambda$1 : null;
        return owner != null ? owner.getDefaultViewModelCreationExtras() : m1.a_2.a_3.b;
    }
}
