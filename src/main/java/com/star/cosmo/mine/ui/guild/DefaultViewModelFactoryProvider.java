/*
 * Hands out the activity's default ViewModelProvider.Factory when invoked as a no-argument Kotlin
 * function; GuildSqaureActivity passes it to ViewModelLazy as the factory source.
 */
package com.star.cosmo.mine.ui.guild;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
    }
}
