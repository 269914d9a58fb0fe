/*
 * Returns the activity's default CreationExtras when invoked; GeneralSettingActivity's constructor
 * builds one with itself as the activity.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GeneralSettingActivity$special$$inlined$viewModels$default$3 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public GeneralSettingActivity$special$$inlined$viewModels$default$3(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        // Rejects a null result at once, throwing an exception that names the expression, instead
        // of returning it.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
