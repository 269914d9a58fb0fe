/*
 * Holds a search repository and a LiveData of result entity lists for a screen to observe; nothing
 * in this class calls the repository or posts results.
 */
package com.star.cosmo.search.ui;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.search.bean.ResultEntity;

import java.util.List;

import viewmodel.BaseViewModel;

import search.SearchRepository;

public final class SearchViewModel extends BaseViewModel {

    public final SearchRepository repository;

    public final MutableLiveData<List<ResultEntity>> resultLiveData;

    public SearchViewModel(SearchRepository searchRepository) {
        this.repository = searchRepository;
        this.resultLiveData = new MutableLiveData<>();
    }
}
