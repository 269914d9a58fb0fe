/*
 * A zero-argument Kotlin function that returns the held activity's default CreationExtras on each
 * invoke. It works the same way as PasswordCreationExtrasProvider and is built by
 * SecurityVerificationActivity's constructor.
 */
package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SecurityCreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SecurityCreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
