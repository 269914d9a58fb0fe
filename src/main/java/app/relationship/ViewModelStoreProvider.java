/*
 * Supplies the ViewModelStore for a ViewModel lazy by forcing the shared owner lazy and returning
 * its store; with RelationshipFragment as owner, the ViewModel is kept in that fragment's store.
 */
package app.relationship;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy p) {
        super(0);
        this.lazy = p;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
