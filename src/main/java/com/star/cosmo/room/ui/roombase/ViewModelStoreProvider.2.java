/*
 * Returns the ViewModelStore of the owner held in the shared lazy. For RoomBaseFragment that is
 * the fragment's own store, so its view model is cleared with the fragment rather than the
 * activity.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
