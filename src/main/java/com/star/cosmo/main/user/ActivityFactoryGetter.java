/*
 * Wraps an activity as a no-argument Kotlin Function0 whose invoke returns the activity's default
 * ViewModelProvider.Factory, for use as the factory producer of a ViewModelLazy.
 */
package com.star.cosmo.main.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        // Fetched on every call rather than kept, so the result follows the activity's current
        // default factory.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public ActivityFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
