/*
 * Supplies the ViewModelStore that holds the contact list's RelationshipViewModel, taken from the
 * shared, lazily resolved owner.
 */
package app.relationship;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy viewModelLazy;

    public ContactViewModelStoreSupplier(Lazy viewModelLazy) {
        super(0);
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.viewModelLazy.getValue());
        // The Lazy resolves only once, so every call asks the same owner for its store.
        return owner.getViewModelStore();
    }
}
