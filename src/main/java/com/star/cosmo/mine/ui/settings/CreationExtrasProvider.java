/*
 * Zero-argument Kotlin function that returns the activity's default view-model creation extras
 * each time it is invoked. EditPersonalProfileActivity passes it to ViewModelLazy as the extras
 * supplier.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        // An arity of 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.activity = componentActivity;
    }
}
