/*
 * Holds the LiveData streams the SMS verification screen works with, plus the account API holder
 * passed in. userInfoSource and loginResult are one object under two names, so a value set through
 * either reaches observers of loginResult. SmsVerifyActivity observes loginResult and errorState
 * and passes this view model to the verification coroutine.
 */
package com.valtedor.account.ui.verify;


import com.star.cosmo.common.bean.LoginUserInfoBean;

import kotlin.Pair;

import app.account.AccountApiHolder;
import accountbean.PasswordSetEvent;

import viewmodel.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

public final class SmsViewModel extends BaseViewModel {
    public final AccountApiHolder repository;
    public final MutableLiveData<LoginUserInfoBean> userInfoSource;
    /**
     * Untyped view of userInfoSource; observers cast each value to LoginUserInfoBean.
     */
    public final MutableLiveData loginResult;
    public final MutableLiveData<PasswordSetEvent> captchaState;
    public final MutableLiveData<String> phoneState;
    public final MutableLiveData<String> codeState;
    /**
     * First is an error code, second the message; code 40008 is shown inline on the screen.
     */
    public final MutableLiveData<Pair<Integer, String>> errorState;

    public SmsViewModel(AccountApiHolder accountRepository) {
        this.repository = accountRepository;
        MutableLiveData<LoginUserInfoBean> source = new MutableLiveData<>();
        this.userInfoSource = source;
        this.loginResult = source;
        this.captchaState = new MutableLiveData<>();
        this.phoneState = new MutableLiveData<>();
        this.codeState = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
    }
}
