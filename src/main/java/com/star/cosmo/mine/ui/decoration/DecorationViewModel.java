/*
 * Holds the decoration screen's state as live data: a list of decoration items and a selected
 * name, both empty until something posts to them. It also keeps the api holder it was constructed
 * with.
 */
package com.star.cosmo.mine.ui.decoration;

import androidx.lifecycle.MutableLiveData;

import app.decoration.DecorationApiHolder;

import com.star.cosmo.mine.bean.DecorationItem;

import viewmodel.BaseViewModel;

import java.util.List;

public final class DecorationViewModel extends BaseViewModel {

    public final DecorationApiHolder repository;

    public final MutableLiveData<List<DecorationItem>> items = new MutableLiveData<>();

    public final MutableLiveData<String> selectedName = new MutableLiveData<>();

    public DecorationViewModel(final DecorationApiHolder repository) {
        super();
        this.repository = repository;
        // A third live data object is created but not kept
        new MutableLiveData<>();
    }
}
