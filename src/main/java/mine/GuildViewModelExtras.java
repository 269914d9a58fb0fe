/*
 * Produces the CreationExtras that MineFragment's GuildViewModel lazy uses when it first builds
 * the view model. The store owner comes from the Lazy shared with the guild store and factory
 * producers, and that Lazy resolves to the fragment itself. An owner implementing
 * HasDefaultViewModelProviderFactory contributes its default creation extras; any other owner gets
 * CreationExtras.Empty.
 */
package mine;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class GuildViewModelExtras extends Lambda implements Function0 {
    public final Lazy owner;

    public GuildViewModelExtras(Lazy owner) {
        super(0);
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

        Object extras;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }
}
