/*
 * Supplies the creation extras for SwitchFragment's view model. It resolves the owner lazily and
 * uses that owner's default extras if it has any; otherwise it returns the empty extras.
 */
package app.business.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public class SwitchFragmentCreationExtras extends Lambda implements Function0 {
    public final Lazy viewModelLazy;

    public SwitchFragmentCreationExtras(Lazy lazy) {
        super(0);

        this.viewModelLazy = lazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner access$viewModel$delegate$lambda$1 = ((ViewModelStoreOwner) this.viewModelLazy.getValue());
        // An owner that is not a HasDefaultViewModelProviderFactory is treated as having no
        // extras.
        HasDefaultViewModelProviderFactory owner = access$viewModel$delegate$lambda$1 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) access$viewModel$delegate$lambda$1 : null;
        return owner != null ? owner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
