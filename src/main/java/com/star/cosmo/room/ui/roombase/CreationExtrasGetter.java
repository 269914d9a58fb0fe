/*
 * Supplies the CreationExtras for the room view model lazy. It resolves the shared owner lazy and,
 * when that owner offers defaults, returns the owner's default creation extras; otherwise it
 * returns the empty extras. RoomFragment's constructor gives this getter the same owner lazy it
 * gives the store and factory getters, so all three read one owner.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasGetter(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Resolving the lazy inside invoke, not in the constructor, puts off creating the owner
        // until the view model is first requested.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        HasDefaultViewModelProviderFactory defaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        // Example: an owner that does not implement HasDefaultViewModelProviderFactory leaves the
        // local null, so CreationExtras.Empty is returned.
        CreationExtras defaultViewModelCreationExtras = defaultViewModelProviderFactory != null
                ? defaultViewModelProviderFactory.getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        return defaultViewModelCreationExtras;
    }
}
