/*
 * Adapts a ComponentActivity into a no-argument Kotlin function returning its default
 * ViewModelProvider.Factory, which ViewModelLazy in ManagerSettingActivity uses to build
 * ManagerSettingViewModel.
 */
package com.star.cosmo.room.ui.manager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The factory is fetched only when invoked, so building this wrapper in the activity
        // constructor does not touch the activity's state.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
