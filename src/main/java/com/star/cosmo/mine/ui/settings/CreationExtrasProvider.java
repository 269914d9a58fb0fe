package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import Function0;

import Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default creation extras used when the view model is built.
 */
public final class CreationExtrasProvider extends m_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public final m1.a_2 invoke() {
        m1.a_2 defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
