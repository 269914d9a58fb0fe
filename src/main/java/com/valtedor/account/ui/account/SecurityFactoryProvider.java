/*
 * A zero-argument Kotlin function that returns the held activity's default
 * ViewModelProvider.Factory on each invoke. It works the same way as PasswordFactoryProvider and
 * is built by SecurityVerificationActivity's constructor.
 */
package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecurityFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public SecurityFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
