/*
 * Picks the ViewModelProvider.Factory for MineFragment's CommonViewModel lazy. When the shared,
 * lazily resolved owner implements HasDefaultViewModelProviderFactory and returns a non-null
 * factory, that factory is used; otherwise the fragment's own default factory is used.
 * MineFragment builds the owner Lazy from the fragment itself, so the owner's factory is the one
 * taken there. Reading the Lazy resolves the owner if no other producer has done so yet.
 */
package mine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class CommonViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public CommonViewModelFactory(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }

        factory = fragment.getDefaultViewModelProviderFactory();
        return factory;
    }
}
