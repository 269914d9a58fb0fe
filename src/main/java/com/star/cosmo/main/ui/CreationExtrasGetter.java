/*
 * Wraps an activity as a no-argument Kotlin Function0 whose invoke returns the activity's default
 * CreationExtras, the extras producer that a ViewModelLazy takes when it builds a view model.
 */
package com.star.cosmo.main.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras invoke = this.activity.getDefaultViewModelCreationExtras();
        return invoke;
    }
}
