/*
 * Holds login form state: the phone and code inputs, which start as empty strings, and a message
 * LiveData. responseData is the same object as _responseLiveData, exposed as a raw type. The
 * repository is only stored here and no request is made.
 */
package com.valtedor.account.ui.account;


import com.star.cosmo.common.bean.BaseResponse;

import app.account.AccountApiHolder;

import viewmodel.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

public final class LoginViewModel extends BaseViewModel {
    public final MutableLiveData<BaseResponse<String>> _responseLiveData;
    public final AccountApiHolder repository;

    public String inputPhone;
    public String inputCode;
    public final MutableLiveData<String> messageLiveData;
    public final MutableLiveData responseData;

    public LoginViewModel(AccountApiHolder repository) {
        this.repository = repository;
        this._responseLiveData = new MutableLiveData<>();
        this.responseData = this._responseLiveData;
        this.messageLiveData = new MutableLiveData<>();
        this.inputCode = "";
        this.inputPhone = "";
    }
}
