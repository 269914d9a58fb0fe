/*
 * Holds the state of the room manager screen: a paging cursor, an injected ManagerRequestHandler,
 * and three LiveData that ManagerSettingActivity observes for rows, reloads and load-more state.
 */
package com.star.cosmo.room.ui.manager;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.room.bean.ManagerSettingEntity;

import java.util.List;

import room.manager.ManagerRequestHandler;

import viewmodel.BaseViewModel;

public final class ManagerSettingViewModel extends BaseViewModel {
    /**
     * ManagerSettingActivity sets this to 0 before every ManagerLoadBlock launch; the field is
     * plain and unsynchronized.
     */
    public int page;
    public final ManagerRequestHandler repository;
    public final MutableLiveData<List<ManagerSettingEntity>> managerList;
    public final MutableLiveData<Boolean> refreshSignal;
    public final MutableLiveData<Boolean> loadMoreSignal;

    public ManagerSettingViewModel(ManagerRequestHandler repository) {
        this.repository = repository;
        this.managerList = new MutableLiveData<>();
        this.refreshSignal = new MutableLiveData<>();
        this.loadMoreSignal = new MutableLiveData<>();
    }

    /** Ids of the room's administrators, from the first page of the list. */
    public final java.util.Set<Integer> adminIds = new java.util.HashSet<>();
}
