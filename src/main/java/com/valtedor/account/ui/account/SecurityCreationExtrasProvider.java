package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;

import Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily supplies the activity's default creation extras used when the view model is built.
 */
public final class SecurityCreationExtrasProvider extends m_2 implements Function0 {
    public final ComponentActivity activity;

    public SecurityCreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        m1.a_2 defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
