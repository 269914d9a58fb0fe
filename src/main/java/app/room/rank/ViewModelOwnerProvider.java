/*
 * Produces the ViewModelStoreOwner by calling the wrapped provider and casting its result, so a
 * result that is not a ViewModelStoreOwner throws ClassCastException.
 */
package app.room.rank;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 parentProvider;

    public ViewModelOwnerProvider(ParentFragmentProvider parentProvider) {
        super(0);
        this.parentProvider = parentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.parentProvider.invoke();
    }
}
