/*
 * Zero-argument function that returns the activity's default creation extras each time it is
 * invoked, reading them at call time rather than at construction.
 */
package com.star.cosmo.business.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasLambda(ComponentActivity $activity) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.activity = $activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        // Fails with the given expression text if the activity returns null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
