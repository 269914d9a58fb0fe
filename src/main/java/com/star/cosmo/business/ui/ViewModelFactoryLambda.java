/*
 * Zero-argument function that returns the activity's default view-model factory each time it is
 * invoked, reading it at call time rather than at construction.
 */
package com.star.cosmo.business.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryLambda(ComponentActivity $activity) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.activity = $activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // Fails with the given expression text if the activity returns null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
