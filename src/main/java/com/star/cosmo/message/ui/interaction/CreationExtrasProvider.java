/*
 * A no-argument function that returns the activity's default CreationExtras when invoked. The
 * activity is read at call time, not at construction, so a ViewModelLazy can create it early and
 * use it later.
 */
package com.star.cosmo.message.ui.interaction;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;
    
    public CreationExtrasProvider(ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }
    
    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = $activity.getDefaultViewModelCreationExtras();
        // Throws NullPointerException if the activity returns null, instead of passing null on to
        // ViewModel creation.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
