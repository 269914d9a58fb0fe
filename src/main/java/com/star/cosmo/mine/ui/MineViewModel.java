package com.star.cosmo.mine.ui;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.mine.bean.UserInfoBean;

import mine.MineRepository;

import viewmodel.BaseViewModel;

/**
 * Holds the user info, count and level that the mine screen observes. All three start with no
 * value until something posts to them.
 */
public final class MineViewModel extends BaseViewModel {
    public final MutableLiveData<UserInfoBean> userInfo;

    public final MutableLiveData<Integer> count;

    public final MutableLiveData<Integer> level;

    public final MineRepository repository;
    public MineViewModel(MineRepository repository) {
        this.repository = repository;
        this.userInfo = new MutableLiveData<>();
        this.count = new MutableLiveData<>();
        this.level = new MutableLiveData<>();
    }
}
