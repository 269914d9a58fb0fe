/*
 * Holds the two repositories passed to the constructor and a set of LiveData slots that screens
 * observe, such as the report reasons ReportActivity lists. Every slot is created without a value,
 * so an observer gets no callback until something sets one.
 */
package com.star.cosmo.common.ui;


import app.common.ui.ApiViewModel;
import app.common.ui.DefaultViewModel;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.ktx.AppUpdateInfo;
import com.star.cosmo.common.ktx.Version;

import java.util.List;

import viewmodel.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

public final class CommonViewModel extends BaseViewModel {
    public final MutableLiveData<AppUpdateInfo> appUpdateInfo;
    public final MutableLiveData<FirstCharge> firstCharge;
    public final DefaultViewModel localRepository;
    public final MutableLiveData<String> noticeText;
    public final MutableLiveData<String> errorMessage;
    public final ApiViewModel repository;
    public final MutableLiveData<List<String>> reportReasons;
    public final String TAG;
    public final MutableLiveData<UserCenterData> userCenterData;
    public final MutableLiveData<Version> version;

    /**
     * Both repositories are stored exactly as given. Every LiveData slot is created here, so each
     * exists before any screen starts observing it.
     */
    public CommonViewModel(ApiViewModel mRepository, DefaultViewModel localCommonRepository) {
        this.repository = mRepository;
        this.localRepository = localCommonRepository;
        this.TAG = "CommonViewModel";
        this.reportReasons = new MutableLiveData<>();
        this.appUpdateInfo = new MutableLiveData<>();
        this.version = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        this.firstCharge = new MutableLiveData<>();
        this.userCenterData = new MutableLiveData<>();
        this.noticeText = new MutableLiveData<>();
    }
}
