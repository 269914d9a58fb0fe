package com.star.cosmo.wallet.ui;

import app.wallet.WalletApi;
import viewmodel.BaseViewModel;

/**
 * View model of the wallet screens (balance, bills, recharge); requests go through the repository.
 */
public final class WalletViewModel extends BaseViewModel {

    public final WalletApi repository;

    public WalletViewModel(WalletApi repository) {
        this.repository = repository;
    }
}
