/*
 * Wraps an activity as a no-argument Kotlin Function0 whose invoke returns the activity's default
 * CreationExtras, for use as the extras producer of a ViewModelLazy.
 */
package com.star.cosmo.main.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Read fresh on each call, so the extras match the activity as it is at that moment.
        CreationExtras invoke = this.activity.getDefaultViewModelCreationExtras();
        return invoke;
    }
}
