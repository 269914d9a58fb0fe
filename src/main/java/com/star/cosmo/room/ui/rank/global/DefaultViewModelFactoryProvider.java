/*
 * No-argument Kotlin function over a stored ComponentActivity: each invoke asks the activity for
 * its default ViewModelProvider.Factory and returns it, looking it up at call time rather than at
 * construction.
 */
package com.star.cosmo.room.ui.rank.global;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * @Description 用活动提供 ViewModel.Factory
 */
public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory invoke = this.activity.getDefaultViewModelProviderFactory();
        // A null factory makes this throw, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(invoke, "defaultViewModelProviderFactory");
        return invoke;
    }
}
