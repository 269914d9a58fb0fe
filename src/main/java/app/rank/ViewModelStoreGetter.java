/*
 * Returns the ViewModelStore of the owner held by the shared lazy, resolving that lazy on first
 * use. The created ViewModel is kept in, and looked up from, this store.
 */
package app.rank;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreGetter(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}
