/*
 * Supplies the CreationExtras for the view model lazy in DecorationGoodsFragment, read from the
 * same lazily resolved store owner that ViewModelStoreProvider and ViewModelFactoryProvider use.
 */
package app.decoration;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $backStackEntry$delegate;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$backStackEntry$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        // Whichever provider resolves the shared Lazy first creates the owner; later calls reuse
        // that same owner.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$backStackEntry$delegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // An owner that does not implement HasDefaultViewModelProviderFactory yields
        // CreationExtras.Empty, so view model creation still receives a non-null extras object.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
