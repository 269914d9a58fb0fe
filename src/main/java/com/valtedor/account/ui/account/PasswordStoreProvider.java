/*
 * A zero-argument Kotlin function that returns the held activity's ViewModelStore. ViewModelLazy
 * in SettingLoginPasswordActivity uses it as the store that keeps its SmsViewModel.
 */
package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasswordStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

    public PasswordStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
