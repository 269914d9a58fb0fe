package com.valtedor.account.ui.verify;

import MutableLiveData;

import com.star.cosmo.common.bean.LoginUserInfoBean;

import kotlin.Pair;

import repository.AccountRepository;
import repository.PasswordSetEvent;

import viewmodel.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the SMS login state. Several of these fields have no writers in this class.
 */
public final class SmsViewModel extends BaseViewModel {
    public final AccountRepository repository;
    public final l0_2<LoginUserInfoBean> userInfoSource;
    public final l0_2 loginResult;
    public final l0_2<PasswordSetEvent> captchaState;
    public final l0_2<String> phoneState;
    public final l0_2<String> codeState;
    /**
     * The first element is the error code and the second is the message. Code 40008 is shown
     * inline by the activity.
     */
    public final l0_2<Pair<Integer, String>> errorState;

    public SmsViewModel(AccountRepository accountRepository) {
        this.repository = accountRepository;
        l0_2<LoginUserInfoBean> source = new l0_2<>();
        this.userInfoSource = source;
        // loginResult is the same object as userInfoSource, so a value posted to either one
        // reaches the login observer.
        this.loginResult = source;
        this.captchaState = new l0_2<>();
        this.phoneState = new l0_2<>();
        this.codeState = new l0_2<>();
        this.errorState = new l0_2<>();
    }
}
