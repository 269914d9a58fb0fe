/*
 * Holds the publishing state: the repository it is built with, an optional draft reference, and
 * the LiveData the activity observes for the publish result.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import app.square.SquareApiHolder;

import api.SquareApi;

import viewmodel.BaseViewModel;

public final class PublishPosterViewModel extends BaseViewModel {
    public final SquareApiHolder repository;

    public SquareApi posterDraft;

    public final MutableLiveData<Object> publishResult = new MutableLiveData<>();

    public PublishPosterViewModel(SquareApiHolder repository) {
        this.repository = repository;
    }
}
