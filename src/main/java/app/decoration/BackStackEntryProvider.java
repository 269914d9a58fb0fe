/*
 * Lazy producer that yields the view model store owner by invoking the wrapped producer;
 * DecorationGoodsFragment wraps a FragmentProvider here, so the owner is the fragment itself.
 */
package app.decoration;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BackStackEntryProvider extends Lambda implements Function0 {
    public final Function0 $backStackEntryProducer;

    public BackStackEntryProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.$backStackEntryProducer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$backStackEntryProducer.invoke();
    }
}
