/*
 * Picks the ViewModelProvider.Factory for a fragment-scoped ViewModel: the owner's default factory
 * when the owner offers one, otherwise the fragment's own default factory. The owner comes from
 * the lazy shared with the store and extras providers.
 */
package app.relationship;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    public FactoryProvider(Fragment fragment, Lazy p1) {
        super(0);
        this.fragment = fragment;
        this.lazy = p1;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazy.getValue());
        HasDefaultViewModelProviderFactory qVar = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            qVar = (HasDefaultViewModelProviderFactory) owner;
        }
        // Falls through when the owner lacks a default factory or returns null from it.
        if (!(qVar == null || (factory = qVar.getDefaultViewModelProviderFactory()) == null)) {
            return factory;
        }
        // With RelationshipFragment the owner is the fragment itself, which normally answers on
        // the first branch, so this fallback runs only when that yields no factory.
        factory = this.fragment.getDefaultViewModelProviderFactory();
        // A null factory from the fragment throws here rather than reaching the ViewModel lazy.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
