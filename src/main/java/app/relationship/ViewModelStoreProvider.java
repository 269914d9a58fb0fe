package app.relationship;

import androidx.fragment.app.e1_2;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the owner lazily and returns its store, so the same view model survives recreation.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy p) {
        super(0);
        this.lazy = p;
    }

    @Override
    public final Object invoke() {
        return e1_2.a(this.lazy).getViewModelStore();
    }
}
