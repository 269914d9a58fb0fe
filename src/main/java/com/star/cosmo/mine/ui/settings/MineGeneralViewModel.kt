/*
 * Holds LiveData for a settings screen and sends a personal-info update through the repository.
 * Each update runs in a coroutine started by launch, and the flow from repository.request is
 * collected. A thrown error or a non-200 code lands in errorMessage, and a success's data lands in
 * emptyResult. The other holders are created lazily on first access and are not written here.
 */
package com.star.cosmo.mine.ui.settings

import androidx.lifecycle.MutableLiveData
import com.star.cosmo.mine.bean.Avatar
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.bean.Nickname
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import com.star.cosmo.mine.bean.UserInfoBean
import coroutine.launch
import kotlinx.coroutines.flow.catch
import mine.MineRepository
import mine.UpdatePersonalInfoCoroutine
import viewmodel.BaseViewModel

class MineGeneralViewModel(val repository: MineRepository) : BaseViewModel() {

    val avatarResult by lazy { MutableLiveData<Avatar>() }

    val avatarMessage by lazy { MutableLiveData<String>() }

    val nicknameResult by lazy { MutableLiveData<Nickname>() }

    val nicknameMessage by lazy { MutableLiveData<String>() }

    val userInfoResult by lazy { MutableLiveData<UserInfoBean>() }

    val emptyResult by lazy { MutableLiveData<Empty>() }

    val errorMessage by lazy { MutableLiveData<String>() }

    fun updatePersonalInfo(param: UpdateUserInfoParam) {
        launch {
            repository.request(UpdatePersonalInfoCoroutine(repository, param, null))
                .catch {
                    // Any upstream exception is replaced by a fixed message, so the failure
                    // reaches observers only as text.
                    errorMessage.value = "网络异常"
                }
                .collect {
                    // 200 is the success code of the response
                    if (it.code != 200) {
                        errorMessage.value = it.msg
                    } else {
                        emptyResult.value = it.data
                    }
                }
        }
    }

    /** Same as [updatePersonalInfo]. */
    fun updateUserInfo(param: UpdateUserInfoParam) = updatePersonalInfo(param)
}
