/*
 * Supplies the creation extras for a lazily built view model. It reads the store owner held in the
 * shared lazy and returns that owner's default extras, or the empty extras when the owner has no
 * default factory.
 */
package app.home.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy lazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory provider;
        // The owner is read from the lazy at call time, not in the constructor, so resolving it
        // waits until the view model is first requested.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazy.getValue());
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            provider = (HasDefaultViewModelProviderFactory) owner;
        } else {
            provider = null;
        }
        CreationExtras creationExtras = CreationExtras.Empty.INSTANCE;
        return provider != null ? provider.getDefaultViewModelCreationExtras() : creationExtras;
    }
}
