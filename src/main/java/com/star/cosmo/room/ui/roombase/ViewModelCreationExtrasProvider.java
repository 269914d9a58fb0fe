/*
 * Supplies the CreationExtras used when RoomBaseFragment's view model is created. It resolves the
 * store owner from the shared lazy. If that owner offers a default factory, its default creation
 * extras are returned; otherwise CreationExtras.Empty is returned.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelCreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
