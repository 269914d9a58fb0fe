/*
 * Returns the ViewModelStore of the lazily resolved owner, so the view model is kept in that
 * owner's store.
 */
package app.business.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class SwitchFragmentViewModelStore extends Lambda implements Function0 {
    public final Lazy viewModelLazy;

    public SwitchFragmentViewModelStore(Lazy lazy) {
        super(0);

        this.viewModelLazy = lazy;
    }

    @Override
    public Object invoke() {
        // Reading the lazy value resolves the owner on the first call and reuses it after that.
        ViewModelStoreOwner viewModelStoreOwner = ((ViewModelStoreOwner) this.viewModelLazy.getValue());
        return viewModelStoreOwner.getViewModelStore();
    }
}
