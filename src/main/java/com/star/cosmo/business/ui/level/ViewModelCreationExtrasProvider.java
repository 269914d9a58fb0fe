/*
 * Function0 that hands back the activity's default CreationExtras whenever it is invoked, fetching
 * them from the held activity on each call rather than storing them; the activity stays referenced
 * while the object lives.
 */
package com.star.cosmo.business.ui.level;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelCreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
