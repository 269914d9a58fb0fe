package com.star.cosmo.square.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.util.collections.KotlinLambda;

import functions.Function0;

/**
 * Supplies the activity's default ViewModelProvider.Factory to the ViewModelLazy, read only when
 * invoked.
 */
public final class ViewModelFactoryProvider extends KotlinLambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
