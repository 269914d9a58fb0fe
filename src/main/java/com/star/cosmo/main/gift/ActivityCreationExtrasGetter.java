/*
 * Wraps a ComponentActivity in a no-argument Kotlin function. Each call returns that activity's
 * default view-model creation extras. GiftWallActivity passes one to ViewModelLazy as the extras
 * source for its CommonViewModel.
 */
package com.star.cosmo.main.gift;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityCreationExtrasGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        // Throws NullPointerException naming the expression if the activity yields null, so invoke
        // never hands null to ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
