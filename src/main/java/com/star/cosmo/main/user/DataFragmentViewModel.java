/*
 * Holds an API holder and a CheckCouple LiveData that starts with no value, both fixed at
 * construction; the class itself posts nothing.
 */
package com.star.cosmo.main.user;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.main.bean.CheckCouple;

import app.gift.ApiHolder;

import viewmodel.BaseViewModel;

public final class DataFragmentViewModel extends BaseViewModel {
    public final ApiHolder repository;
    public final MutableLiveData<CheckCouple> _checkCouple;

    public DataFragmentViewModel(ApiHolder repository) {
        this.repository = repository;
        this._checkCouple = new MutableLiveData<>();
    }
}
