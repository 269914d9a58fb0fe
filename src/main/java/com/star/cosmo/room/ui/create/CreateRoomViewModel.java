/*
 * Holds the create-room form state as LiveData and plain strings, plus LiveData for room settings,
 * backgrounds and the create result. isInputValid checks the fields in a fixed order and posts a
 * code for the first one that fails.
 */
package com.star.cosmo.room.ui.create;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.room.bean.CreateRoomBean;
import com.star.cosmo.room.bean.RoomBgBean;
import com.star.cosmo.room.bean.RoomSettingBean;

import java.util.List;

import viewmodel.BaseViewModel;

import app.state.ViewState;

import app.room.create.ChildViewModelHolder;

public final class CreateRoomViewModel extends BaseViewModel {
    public final ChildViewModelHolder repository;
    public final MutableLiveData<String> roomName = new MutableLiveData<>();
    public final MutableLiveData<String> roomNotice = new MutableLiveData<>();
    /**
     * coverUrl and roomLabel start empty, and isInputValid treats an empty string as missing.
     */
    public String coverUrl = "";
    public final MutableLiveData<Integer> categoryId = new MutableLiveData<>();
    public String roomLabel = "";
    public final MutableLiveData<List<RoomSettingBean.RoomSetting.Category>> categoryList = new MutableLiveData<>();
    public final MutableLiveData<RoomSettingBean> roomSetting = new MutableLiveData<>();
    public final MutableLiveData<RoomBgBean> roomBackground = new MutableLiveData<>();
    public final MutableLiveData<Integer> validationError = new MutableLiveData<>();
    public final MutableLiveData<CreateRoomBean> createResult = new MutableLiveData<>();
    // The same LiveData objects, under the names the create-room form reads.
    public final MutableLiveData<Integer> memberLimit = categoryId;
    public final MutableLiveData<RoomSettingBean> roomSettingData = roomSetting;
    public final MutableLiveData<Integer> validationState = validationError;
    /** LOADING while the room is being created, HIDE once the reply is in. */
    public final MutableLiveData<ViewState> viewState = new MutableLiveData<>();

    public CreateRoomViewModel(ChildViewModelHolder childViewModelHolder) {
        this.repository = childViewModelHolder;
    }

    // Posts an error code from 1 to 5 for the first missing input
    public final boolean isInputValid() {
        // The check order is name 1, label 2, category 3, cover 4, notice 5. For example, with
        // name and label set, category 0 and no cover, only 3 is posted.
        boolean nameEmpty = TextUtils.isEmpty(this.roomName.getValue());
        MutableLiveData<Integer> errorCode = this.validationError;
        if (nameEmpty) {
            // postValue delivers the value on the main thread later, so observers see the code
            // after this method has already returned false.
            errorCode.postValue(1);
        } else {
            int num;
            if (TextUtils.isEmpty(this.roomLabel)) {
                num = 2;
            } else {
                Integer category = this.categoryId.getValue();
                // A null category is treated as 0, so both an unset category and a non-positive id
                // fail with code 3.
                if ((category != null ? category : Integer.valueOf(0)).intValue() <= 0) {
                    num = 3;
                } else if (TextUtils.isEmpty(this.coverUrl)) {
                    num = 4;
                } else {
                    // Success posts nothing, so validationError keeps whatever code it last held.
                    if (!TextUtils.isEmpty(this.roomNotice.getValue())) {
                        return true;
                    }
                    num = 5;
                }
            }
            errorCode.postValue(num);
        }
        return false;
    }
}
