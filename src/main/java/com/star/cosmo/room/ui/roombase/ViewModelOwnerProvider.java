/*
 * Casts whatever the wrapped FragmentProvider returns to ViewModelStoreOwner. PaipaiRoomFragment
 * evaluates it once through an unlocked Lazy and shares that owner between the store, extras and
 * factory providers.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
