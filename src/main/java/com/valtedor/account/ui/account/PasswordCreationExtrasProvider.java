package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;

import Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily supplies the activity's default creation extras for building the view model.
 */
public final class PasswordCreationExtrasProvider extends m_2 implements Function0 {
    public final ComponentActivity activity;

    public PasswordCreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        m1.a_2 defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
