/*
 * Wraps an activity as a no-argument Kotlin Function0 whose invoke returns the activity's
 * ViewModelStore, for use as the store producer of a ViewModelLazy.
 */
package com.star.cosmo.main.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        // ComponentActivity refuses this before the activity is attached to its application, so
        // call it only after that.
        ViewModelStore invoke = this.activity.getViewModelStore();
        return invoke;
    }

    public ActivityStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
