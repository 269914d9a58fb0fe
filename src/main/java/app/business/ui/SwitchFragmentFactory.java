/*
 * Supplies the factory that builds SwitchFragment's view model. The resolved owner's default
 * factory is preferred. If the owner offers none, the fragment's own default factory is used.
 */
package app.business.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class SwitchFragmentFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    public final Lazy viewModelLazy;

    public SwitchFragmentFactory(Fragment fragment, Lazy lazy) {
        super(0);

        this.fragment = fragment;
        this.viewModelLazy = lazy;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner access$viewModel$delegate = ((ViewModelStoreOwner) this.viewModelLazy.getValue());
        HasDefaultViewModelProviderFactory owner = access$viewModel$delegate instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) access$viewModel$delegate : null;
        // Falls through when the owner lacks the interface or returns a null factory.
        if (!(owner == null || (defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory()) == null)) {
            return defaultViewModelProviderFactory;
        }
        // The fallback factory must be non-null, otherwise the check below throws.
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}
