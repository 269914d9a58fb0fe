/*
 * Returns the activity's default CreationExtras when invoked, serving as the extras producer (the
 * last argument to BlackListActivity's ViewModelLazy), which hands them to the factory when it
 * creates CommonViewModel.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlackListActivity$special$$inlined$viewModels$default$3 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public BlackListActivity$special$$inlined$viewModels$default$3(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        // Rejects a null result at once instead of passing it on to the factory.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
