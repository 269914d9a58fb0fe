/*
 * Adapts a ComponentActivity into a no-argument Kotlin function that returns the activity's
 * default CreationExtras, one of the producers ManagerSettingActivity hands to ViewModelLazy.
 */
package com.star.cosmo.room.ui.manager;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The extras are read each time invoke runs, not cached, so they reflect the activity at
        // the moment the lazy view model is first resolved.
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
