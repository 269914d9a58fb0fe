package com.star.cosmo.common.ui;

import MutableLiveData;

import app.common.ui.ApiViewModel;
import app.common.ui.DefaultViewModel;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.ktx.AppUpdateInfo;
import com.star.cosmo.common.ktx.Version;

import java.util.List;

import viewmodel.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the LiveData streams the common screens observe; each starts with no value until a request
 * posts one.
 */
public final class CommonViewModel extends BaseViewModel {
    public final l0_2<AppUpdateInfo> appUpdateInfo;
    public final l0_2<FirstCharge> firstCharge;
    public final DefaultViewModel localRepository;
    public final l0_2<String> noticeText;
    public final l0_2<String> errorMessage;
    public final ApiViewModel repository;
    public final l0_2<List<String>> reportReasons;
    public final String TAG;
    public final l0_2<UserCenterData> userCenterData;
    public final l0_2<Version> version;

    public CommonViewModel(ApiViewModel mRepository, DefaultViewModel localCommonRepository) {
        this.repository = mRepository;
        this.localRepository = localCommonRepository;
        this.TAG = "CommonViewModel";
        this.reportReasons = new l0_2<>();
        this.appUpdateInfo = new l0_2<>();
        this.version = new l0_2<>();
        this.errorMessage = new l0_2<>();
        this.firstCharge = new l0_2<>();
        this.userCenterData = new l0_2<>();
        this.noticeText = new l0_2<>();
    }
}
