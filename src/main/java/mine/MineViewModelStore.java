/*
 * Returns the ViewModelStore of the lazily resolved owner, which is the fragment in MineFragment,
 * so MineViewModel is created once and reused from that store.
 */
package mine;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class MineViewModelStore extends Lambda implements Function0 {
    public final Lazy owner;

    public MineViewModelStore(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        return storeOwner.getViewModelStore();
    }
}
