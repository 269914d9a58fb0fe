/*
 * Supplies the CreationExtras for the HomeViewModel lazy in HomeFragment3. It reads the shared
 * owner Lazy, which resolves the owner on first use. It returns that owner's default creation
 * extras when the owner offers a default factory, and CreationExtras.Empty otherwise.
 */
package app.home.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public HomeCreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerOf = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        // The owner is the fragment itself, and androidx fragments implement
        // HasDefaultViewModelProviderFactory, so the default-extras branch is the one taken.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
