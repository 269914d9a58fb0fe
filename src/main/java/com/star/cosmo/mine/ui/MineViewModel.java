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

    /** The same LiveData as userInfo, under the name the mine screen reads. */
    public final MutableLiveData<UserInfoBean> userInfoLiveData;

    /** The same LiveData as count, under the name the mine screen reads. */
    public final MutableLiveData<Integer> createRoomLiveData;

    /** The same LiveData as level, under the name the mine screen reads. */
    public final MutableLiveData<Integer> roomIdLiveData;

    public MineViewModel(MineRepository repository) {
        this.repository = repository;
        this.userInfo = new MutableLiveData<>();
        this.count = new MutableLiveData<>();
        this.level = new MutableLiveData<>();
        this.userInfoLiveData = this.userInfo;
        this.createRoomLiveData = this.count;
        this.roomIdLiveData = this.level;
    }
}
