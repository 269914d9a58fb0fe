/*
 * A view model with no fields or behaviour beyond what BaseViewModel gives it.
 */
package com.star.cosmo.main.user;

import app.gift.ApiHolder;

import viewmodel.BaseViewModel;

public final class MainUserViewModel extends BaseViewModel {

    public MainUserViewModel(ApiHolder api) {
    }

}
