/*
 * Supplies the ViewModelStore that keeps the fans list's RelationshipViewModel, read from the
 * shared owner Lazy.
 */
package app.relationship;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FansViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy viewModelLazy;

    public FansViewModelStoreSupplier(Lazy viewModelLazy) {
        super(0);
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.viewModelLazy.getValue());
        // The Lazy resolves once, so repeated calls ask the same owner for its store.
        return owner.getViewModelStore();
    }
}
