package com.star.cosmo.main.ui;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.main.bean.CheckCouple;
import com.star.cosmo.main.bean.CoupleList;
import com.star.cosmo.main.bean.GiftWallData;
import com.star.cosmo.mine.bean.Empty;

import app.gift.ApiHolder;

import viewmodel.BaseViewModel;

/**
 * Holds one LiveData per result kind; every field is created empty in the constructor, so
 * observers see no value until something posts to it.
 */
public final class MainViewModel extends BaseViewModel {
    public final ApiHolder repository;
    public final MutableLiveData<Empty> _emptyResult;
    public final MutableLiveData<Empty> _actionResult;

    public final MutableLiveData<GiftWallData> _giftWallData;
    public final MutableLiveData<String> _toastMessage;
    public final MutableLiveData<String> _errorMessage;
    public final MutableLiveData<CoupleList> _coupleList;
    public final MutableLiveData<CheckCouple> _checkCouple;

    /**
     * The repository is kept as given; no call is made on it here, so a null one only fails where
     * it is later used.
     */
    public MainViewModel(ApiHolder repository) {
        this.repository = repository;
        this._emptyResult = new MutableLiveData<>();
        this._actionResult = new MutableLiveData<>();
        this._toastMessage = new MutableLiveData<>();
        this._giftWallData = new MutableLiveData<>();
        this._errorMessage = new MutableLiveData<>();
        this._coupleList = new MutableLiveData<>();
        this._checkCouple = new MutableLiveData<>();
    }
}
