/*
 * Wraps an activity as a no-argument Kotlin Function0 whose invoke returns the activity's default
 * ViewModelProvider.Factory, the factory producer that a ViewModelLazy takes.
 */
package com.star.cosmo.main.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        // The factory is fetched on each call rather than stored, so it reflects the activity at
        // the moment the lazy resolves.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public DefaultFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
