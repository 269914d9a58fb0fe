/*
 * Supplies CreationExtras for building the ViewModel. It uses the owner's default extras when the
 * owner implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise.
 */
package app.relationship;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;

public final class RelationshipListFragment$special$$inlined$viewModels$default$4 extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public RelationshipListFragment$special$$inlined$viewModels$default$4(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        // Owners without the interface drop to the empty extras below, so no null is ever
        // returned.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
