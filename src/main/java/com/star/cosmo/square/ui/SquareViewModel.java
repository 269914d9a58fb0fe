/*
 * Exposes a single LiveData for the square screen's view state, which has no value until one is
 * set.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import app.square.SquareApiHolder;

import viewmodel.BaseViewModel;

public final class SquareViewModel extends BaseViewModel {
    /** The square screen's view state. */
    public final MutableLiveData<app.state.ViewState> viewStateLiveData = new MutableLiveData<>();

    public SquareViewModel(SquareApiHolder repository) {
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
