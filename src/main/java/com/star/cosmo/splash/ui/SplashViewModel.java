/*
 * Holds the splash repository and two LiveData channels, one for a loaded ThirdPartyConfig and one
 * for an error message; SplashActivity observes both, and nothing here posts to them.
 */
package com.star.cosmo.splash.ui;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.bean.ThirdPartyConfig;

import viewmodel.BaseViewModel;

import splash.SplashRepository;

public final class SplashViewModel extends BaseViewModel {

    public final SplashRepository repository;

    public final MutableLiveData<ThirdPartyConfig> configLiveData;

    public final MutableLiveData<String> errorLiveData;

    public SplashViewModel(SplashRepository splashRepository) {
        this.repository = splashRepository;
        this.configLiveData = new MutableLiveData<>();
        this.errorLiveData = new MutableLiveData<>();
    }
}
