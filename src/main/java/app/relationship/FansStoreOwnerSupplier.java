/*
 * Produces the ViewModelStoreOwner for the fans list's owner Lazy by invoking the fragment
 * supplier and casting the result, which throws ClassCastException if the result is not a store
 * owner.
 */
package app.relationship;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FansStoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 fragmentSupplier;

    public FansStoreOwnerSupplier(FansFragmentSupplier fragmentSupplier) {
        super(0);
        this.fragmentSupplier = fragmentSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentSupplier.invoke();
    }
}
