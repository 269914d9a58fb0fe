/*
 * Casts the supplier's fragment to ViewModelStoreOwner; MineFragment wraps it in one Lazy shared
 * by the CommonViewModel store, extras and factory producers.
 */
package mine;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 supplier;

    public StoreOwnerProvider(MineFragmentSupplier supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
