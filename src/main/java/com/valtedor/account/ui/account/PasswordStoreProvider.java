package com.valtedor.account.ui.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.util.collections.m_2;

/**
 * Lazily supplies the activity's view model store, so the view model lives as long as the
 * activity.
 */
public final class PasswordStoreProvider extends m_2 implements gm.a_2 {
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
