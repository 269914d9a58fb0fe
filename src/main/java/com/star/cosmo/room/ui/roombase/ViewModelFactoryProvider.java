/*
 * Chooses the ViewModelProvider.Factory for the fragment's view-model lazy. It resolves the shared
 * owner Lazy and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null factory. Otherwise it falls back to
 * the fragment's own default factory.
 */
package com.star.cosmo.room.ui.roombase;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
        HasDefaultViewModelProviderFactory factory;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factory = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Example: with the fragment itself as owner, as PaipaiRoomFragment sets it up, this
        // branch already returns the fragment's default factory. The fallback below is reached
        // only for owners that don't provide one.
        if (factory != null) {
            defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        // checkNotNullExpressionValue throws NullPointerException if the fragment returns null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
