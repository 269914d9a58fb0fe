/*
 * Supplies the ViewModelStore of the owner held by a shared lazy, so the store, creation extras
 * and factory all come from one owner that is resolved only once.
 */
package app.decoration;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy<ViewModelStoreOwner> ownerLazy;

    public ViewModelStoreProvider(Lazy<ViewModelStoreOwner> ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ownerLazy.getValue().getViewModelStore();
    }
}
