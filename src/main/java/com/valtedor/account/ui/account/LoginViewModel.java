package com.valtedor.account.ui.account;

import MutableLiveData;

import com.star.cosmo.common.bean.BaseResponse;

import data.AccountRepository;

import viewmodel.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

public final class LoginViewModel extends BaseViewModel {
    public final l0_2<BaseResponse<String>> _responseLiveData;
    public final AccountRepository repository;

    public String inputCode;
    public String inputPhone;
    public final l0_2<String> messageLiveData;
    public final l0_2 responseData;

    public LoginViewModel(AccountRepository repository) {
        this.repository = repository;
        this._responseLiveData = new l0_2<>();
        // responseData is the same object as _responseLiveData, exposed under a second name.
        this.responseData = this._responseLiveData;
        this.messageLiveData = new l0_2<>();
        // The inputs start empty rather than null, so they can be read before the user types
        // anything.
        this.inputPhone = "";
        this.inputCode = "";
    }
}
