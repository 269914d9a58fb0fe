/*
 * Wraps an activity as a no-argument Kotlin Function0 whose invoke returns its default
 * ViewModelProvider.Factory, the factory producer for the MineGeneralViewModel lazy in
 * FirstLoginInfoSelectActivity.
 */
package com.star.cosmo.main.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MineFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        // Fetched anew on each call, so the lazy gets the factory the activity offers when it
        // resolves.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public MineFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
