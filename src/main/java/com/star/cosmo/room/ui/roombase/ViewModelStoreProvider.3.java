/*
 * Zero-argument producer that calls the wrapped FragmentProvider and casts the result to
 * ViewModelStoreOwner. The cast holds because androidx fragments implement that interface.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 producer;

    public ViewModelStoreProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.producer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.producer.invoke();
        return storeOwner;
    }
}
