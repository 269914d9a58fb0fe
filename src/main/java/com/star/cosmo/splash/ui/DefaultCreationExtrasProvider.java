/*
 * Zero-argument Kotlin function that returns the activity's default CreationExtras each time it is
 * invoked; SplashActivity hands it to ViewModelLazy, so the extras are read when the ViewModel is
 * first requested, not at construction.
 */
package com.star.cosmo.splash.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultCreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
