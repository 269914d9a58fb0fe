package com.star.cosmo.main.ui;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.main.bean.CheckCouple;
import com.star.cosmo.main.bean.CoupleList;
import com.star.cosmo.main.bean.GiftWallData;
import com.star.cosmo.mine.bean.Empty;

import app.gift.ApiHolder;
import app.main.AttentionRequestCoroutineKt;
import app.main.CancelAttentionRequestCoroutineKt;
import app.main.DeleteCallFollowRequest;
import app.main.GiftWallRequestsKt;
import app.main.PullAttentionRequest;
import coroutine.CoroutineLauncher;

import viewmodel.BaseViewModel;

/**
 * Holds one LiveData per result kind; every field is created empty in the constructor, so
 * observers see no value until something posts to it.
 */
public final class MainViewModel extends BaseViewModel {
    public final ApiHolder repository;
    public final MutableLiveData<Empty> _emptyResult;
    public final MutableLiveData<Empty> _actionResult;

    public final MutableLiveData<GiftWallData> _giftWallData;
    public final MutableLiveData<String> _toastMessage;
    public final MutableLiveData<String> _errorMessage;
    public final MutableLiveData<CoupleList> _coupleList;
    public final MutableLiveData<CheckCouple> _checkCouple;

    /**
     * The repository is kept as given; no call is made on it here, so a null one only fails where
     * it is later used.
     */
    public MainViewModel(ApiHolder repository) {
        this.repository = repository;
        this._emptyResult = new MutableLiveData<>();
        this._actionResult = new MutableLiveData<>();
        this._toastMessage = new MutableLiveData<>();
        this._giftWallData = new MutableLiveData<>();
        this._errorMessage = new MutableLiveData<>();
        this._coupleList = new MutableLiveData<>();
        this._checkCouple = new MutableLiveData<>();
    }

    /** Posted when following a user succeeded. */
    public final MutableLiveData<Empty> getEmptyResult() {
        return _emptyResult;
    }

    /** Posted when unfollowing a user succeeded. */
    public final MutableLiveData<Empty> getEmptyEvent() {
        return _actionResult;
    }

    /** Why a request of this model failed, ready to be shown. */
    public final MutableLiveData<String> getMessageResult() {
        return _errorMessage;
    }

    /** A message of the gift wall to show. */
    public final MutableLiveData<String> getToastMessage() {
        return _toastMessage;
    }

    public final MutableLiveData<GiftWallData> getGiftWallData() {
        return _giftWallData;
    }

    public final MutableLiveData<CoupleList> getCoupleList() {
        return _coupleList;
    }

    public final MutableLiveData<CheckCouple> getCheckCouple() {
        return _checkCouple;
    }

    /** Follows the user {@code userId}; the outcome arrives on emptyResult or messageResult. */
    public final void attentionRequest(int userId) {
        CoroutineLauncher.launch(this, (scope, continuation) -> AttentionRequestCoroutineKt.attention(this, userId, continuation));
    }

    /** Unfollows the user {@code userId}; the outcome arrives on emptyEvent or messageResult. */
    public final void cancelAttentionRequest(int userId) {
        CoroutineLauncher.launch(this, (scope, continuation) -> CancelAttentionRequestCoroutineKt.cancelAttention(this, userId, continuation));
    }

    /** Loads page {@code page} of the gift wall of {@code userId} into giftWallData. */
    public final void load_gift_all_action(int page, int userId) {
        CoroutineLauncher.launch(this, (scope, continuation) -> GiftWallRequestsKt.loadGiftWall(this, page, userId, continuation));
    }

    /** Loads the CP relations of {@code userId} into coupleList. */
    public final void loadCoupleList(int userId) {
        CoroutineLauncher.launch(this, new PullAttentionRequest(this, userId, null));
    }

    /** Loads the current CP partner of {@code userId} into checkCouple. */
    public final void checkCoupleStatus(int userId) {
        CoroutineLauncher.launch(this, new DeleteCallFollowRequest(this, userId, null));
    }
}
