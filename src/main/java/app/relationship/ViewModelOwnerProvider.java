/*
 * Returns the fragment from its FragmentProvider as a ViewModelStoreOwner; RelationshipFragment
 * wraps this in a lazy so the owner is resolved on first use and shared by the store, extras and
 * factory providers.
 */
package app.relationship;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 fragmentProvider;

    public ViewModelOwnerProvider(FragmentProvider p) {
        super(0);
        this.fragmentProvider = p;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
