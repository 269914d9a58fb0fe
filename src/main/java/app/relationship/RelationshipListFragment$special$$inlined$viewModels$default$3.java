/*
 * Resolves the shared owner Lazy and returns that owner's ViewModelStore. If nothing has resolved
 * the Lazy yet, the owner producer runs here first.
 */
package app.relationship;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class RelationshipListFragment$special$$inlined$viewModels$default$3 extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public RelationshipListFragment$special$$inlined$viewModels$default$3(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
