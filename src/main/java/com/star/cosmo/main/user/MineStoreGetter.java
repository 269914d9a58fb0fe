/*
 * Wraps an activity as a no-argument Kotlin Function0 whose invoke returns its ViewModelStore, the
 * store producer for the MineGeneralViewModel lazy in FirstLoginInfoSelectActivity.
 */
package com.star.cosmo.main.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MineStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        // ComponentActivity throws if its store is asked for before the activity is attached to
        // its application.
        ViewModelStore invoke = this.activity.getViewModelStore();
        return invoke;
    }

    public MineStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
