/*
 * Wraps a ComponentActivity in a zero-argument Kotlin function whose invoke returns that
 * activity's default CreationExtras, read when invoke runs rather than at construction.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class SettingsActivity$CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SettingsActivity$CreationExtrasProvider(ComponentActivity componentActivity) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
