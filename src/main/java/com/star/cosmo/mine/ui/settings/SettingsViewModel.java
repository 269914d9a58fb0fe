/*
 * Holds a MineRepository together with a set of observable MutableLiveData streams for settings
 * screens. The streams cover verification data, password and white-list status, setting rows, text
 * messages and request results. Screens read these fields directly and observe them, and anything
 * that posts to a field reaches every observer of that field.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.bean.IsSetPassword;
import com.star.cosmo.mine.bean.IsWhiteList;
import com.star.cosmo.mine.bean.SettingBean;
import com.star.cosmo.mine.bean.UserCertification;

import mine.MineRepository;

import java.util.List;

import viewmodel.BaseViewModel;

public final class SettingsViewModel extends BaseViewModel {
    /**
     * The repository is stored exactly as passed, and the constructor does not check it for null.
     */
    public final MineRepository repository;

    /**
     * Each MutableLiveData is built with no initial value, so getValue returns null until setValue
     * or postValue is called on it.
     */
    public final MutableLiveData<FaceAuthData> faceAuthData = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Empty> emptyResult = new MutableLiveData<>();
    public final MutableLiveData<String> logoutResult = new MutableLiveData<>();
    public final MutableLiveData<UserCertification> userCertification = new MutableLiveData<>();
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public final MutableLiveData<List<SettingBean>> settingList = new MutableLiveData<>();
    public final MutableLiveData<IsSetPassword> passwordStatus = new MutableLiveData<>();
    public final MutableLiveData<IsWhiteList> whiteListStatus = new MutableLiveData<>();
    public final MutableLiveData<String> codeResult = new MutableLiveData<>();
    /** The same stream as codeResult, under the name the wallet password form reads. */
    public final MutableLiveData<String> smsCodeId = codeResult;
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public final MutableLiveData<String> statusText = new MutableLiveData<>();

    /**
     * The repository is the only constructor input, and every stream field is created at
     * construction whatever repository is passed.
     */
    public SettingsViewModel(MineRepository repo) {
        this.repository = repo;
    }
}
