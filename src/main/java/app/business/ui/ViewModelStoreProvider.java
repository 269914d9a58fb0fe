/*
 * Returns the ViewModelStore of the lazily resolved owner. With the fragment as owner, the view
 * model lives in that fragment's store and is cleared with it.
 */
package app.business.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
