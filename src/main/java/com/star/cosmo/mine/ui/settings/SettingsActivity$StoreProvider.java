/*
 * Wraps a ComponentActivity in a zero-argument Kotlin function whose invoke returns that
 * activity's ViewModelStore, where its view models are kept.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsActivity$StoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SettingsActivity$StoreProvider(ComponentActivity componentActivity) {
        super(0);
        // The activity is held for the object's whole life and is only read when invoke runs.
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
