/*
 * Returns the ViewModelStore of the owner held in the shared Lazy. The view model lazy keeps
 * HomeViewModel in this store, so the view model lives as long as that owner.
 */
package app.home.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public HomeViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
