package com.star.cosmo.room.ui.roombase;


import app.room.listener.RoomApiViewModel;

import viewmodel.BaseViewModel;

import com.star.cosmo.room.bean.RoomInfoBean;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the room API and a live value of the current room info.
 */
public final class RoomCommonViewModel extends BaseViewModel {
    public final RoomApiViewModel api;

    public RoomCommonViewModel(RoomApiViewModel roomApiViewModel) {
        this.api = roomApiViewModel;
    }

    /**
     * Observers of this live data receive each RoomInfoBean posted to it.
     */
    public final MutableLiveData<RoomInfoBean> roomInfoLiveData = new MutableLiveData<>();

    /** The room API, under the name the room-info request reads. */
    public RoomApiViewModel getRoomApi() {
        return api;
    }

    /** {@link #roomInfoLiveData}, under the name the room-info collector writes a response's data to. */
    public MutableLiveData getRoomInfo() {
        return roomInfoLiveData;
    }

    /** The message of a failed room lookup (empty when the server gave none). */
    public final MutableLiveData<String> roomInfoError = new MutableLiveData<>();
}
