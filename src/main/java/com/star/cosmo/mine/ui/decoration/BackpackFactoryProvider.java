/*
 * Supplies an activity's default view-model factory through a zero-argument Kotlin function, the
 * form a lazy view-model producer takes. The activity is held from construction, and the factory
 * is fetched on each invoke.
 */
package com.star.cosmo.mine.ui.decoration;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackpackFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // Stops with a null error naming the getter if no factory comes back.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public BackpackFactoryProvider(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
