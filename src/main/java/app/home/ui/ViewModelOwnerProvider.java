/*
 * Turns a fragment getter into a ViewModelStoreOwner supplier. HomeFragment wraps it in a Lazy
 * that the store, extras and factory providers then share.
 */
package app.home.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 getter;

    public ViewModelOwnerProvider(HomeFragmentOwnerGetter ownerGetter) {
        super(0);
        this.getter = ownerGetter;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // Throws ClassCastException if the getter returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.getter.invoke();
    }
}
