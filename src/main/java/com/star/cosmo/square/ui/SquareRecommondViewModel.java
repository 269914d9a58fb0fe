/*
 * Holds the recommendation screen's state as separate LiveData streams: moments, title, subtitle,
 * cover, banners, messages, an empty marker, errors, a count, tips and the list's loading state.
 * Each stream has no value until something posts to it, so observers see nothing at first. The
 * repository passed to the constructor is kept for the requests that fill them.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import app.square.SquareApiHolder;
import app.state.ViewState;

import com.star.cosmo.square.data.BannerList;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.square.data.MomentsData;

import viewmodel.BaseViewModel;

public final class SquareRecommondViewModel extends BaseViewModel {
    /**
     * Final and set only in the constructor.
     */
    public final SquareApiHolder repository;

    public final MutableLiveData<MomentsData> momentsLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> subtitleLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> coverLiveData = new MutableLiveData<>();

    public final MutableLiveData<BannerList> bannerLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();

    public final MutableLiveData<Empty> emptyLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> errorLiveData = new MutableLiveData<>();

    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> tipLiveData = new MutableLiveData<>();
    /** Loading state of the moments list; HIDE once a request has finished. */
    public final MutableLiveData<ViewState> stateLiveData = new MutableLiveData<>();

    public SquareRecommondViewModel(SquareApiHolder repository) {
        this.repository = repository;
    }
}
