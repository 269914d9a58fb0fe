/*
 * Produces the ViewModelStoreOwner for the contact list's owner Lazy by invoking the fragment
 * supplier and casting its result; a result that is not a store owner throws ClassCastException.
 */
package app.relationship;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactStoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 fragmentSupplier;

    public ContactStoreOwnerSupplier(ContactFragmentSupplier fragmentSupplier) {
        super(0);
        this.fragmentSupplier = fragmentSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentSupplier.invoke();
    }
}
