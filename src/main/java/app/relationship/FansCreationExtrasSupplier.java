/*
 * Supplies the CreationExtras for the fans list's RelationshipViewModel, reading the shared owner
 * Lazy each time it is invoked.
 */
package app.relationship;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FansCreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy viewModelLazy;

    public FansCreationExtrasSupplier(Lazy viewModelLazy) {
        super(0);
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        // This may be the first read of the unsynchronized Lazy, so the caller must be on the same
        // thread as the other suppliers.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.viewModelLazy.getValue());
        HasDefaultViewModelProviderFactory hasExtras = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Falls back to CreationExtras.Empty when the owner offers no default extras, so an extras
        // object is always returned.
        return hasExtras != null ? hasExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
