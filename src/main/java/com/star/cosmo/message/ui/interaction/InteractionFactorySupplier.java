/*
 * Chooses the factory used to build a view model. It resolves the shared lazy owner and prefers
 * that owner's default factory. It falls back to the given fragment's default factory when the
 * owner has none or returns null.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InteractionFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy lazyOwner;

    public InteractionFactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazyOwner.getValue());
        // q stays null when the owner does not implement HasDefaultViewModelProviderFactory, which
        // sends control straight to the fragment fallback.
        HasDefaultViewModelProviderFactory q = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            q = (HasDefaultViewModelProviderFactory) owner;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        if (q != null) {
            defaultViewModelProviderFactory = q.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // This line is reached both when the owner has no default factory and when that factory is
        // null; the fragment's result is returned without a check.
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
