/*
 * Returns the activity's default view-model creation extras when invoked, so a lazy view-model
 * holder reads them only at the moment it first builds its view model.
 */
package com.star.cosmo.square.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }

    public CreationExtrasProvider(ComponentActivity activity) {
        // The zero passed up is the lambda's arity: invoke takes no arguments.
        super(0);
        this.activity = activity;
    }
}
