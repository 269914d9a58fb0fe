package com.star.cosmo.business.ui.level;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import functions.Function0;

import app.util.collections.KotlinLambda;

/**
 * Zero-argument function handing out the activity's default ViewModel factory; the arity 0 matches
 * Function0.
 */
public final class ViewModelFactoryProvider extends KotlinLambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
