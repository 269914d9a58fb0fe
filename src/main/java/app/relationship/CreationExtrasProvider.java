/*
 * Supplies CreationExtras for a ViewModel lazy by forcing the shared owner lazy and returning that
 * owner's default creation extras when it offers them. RelationshipFragment passes this same owner
 * lazy to the store and factory providers.
 */
package app.relationship;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasProvider(Lazy p) {
        super(0);
        this.lazy = p;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazy.getValue());
        HasDefaultViewModelProviderFactory qVar = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            qVar = (HasDefaultViewModelProviderFactory) owner;
        }
        // An owner without default extras still works: CreationExtras.Empty is returned instead of
        // failing.
        Object extras = qVar != null ? qVar.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return extras;
    }
}
