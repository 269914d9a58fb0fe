/*
 * Pairs a square API holder with five result and error LiveData pairs, one each for adding,
 * listing, deleting, liking and reporting comments. Every result carries an Empty except listing,
 * which carries CommentListData, and every error carries a message string. Nothing in this class
 * calls the repository or posts to any LiveData.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import app.square.SquareApiHolder;

import com.star.cosmo.square.data.CommentListData;
import com.star.cosmo.mine.bean.Empty;

import viewmodel.BaseViewModel;

public final class CommentViewModel extends BaseViewModel {

    public final SquareApiHolder repository;

    public final MutableLiveData<Empty> addCommentResult;
    public final MutableLiveData<String> addCommentError;

    public final MutableLiveData<CommentListData> commentListResult;
    public final MutableLiveData<String> commentListError;

    public final MutableLiveData<Empty> deleteCommentResult;
    public final MutableLiveData<String> deleteCommentError;

    public final MutableLiveData<Empty> likeResult;
    public final MutableLiveData<String> likeError;

    public final MutableLiveData<Empty> reportResult;
    public final MutableLiveData<String> reportError;

    /**
     * Every LiveData starts without a value, so observers receive nothing until one is posted.
     */
    public CommentViewModel(SquareApiHolder squareApiHolder) {
        this.repository = squareApiHolder;
        this.addCommentResult = new MutableLiveData<>();
        this.addCommentError = new MutableLiveData<>();
        this.commentListResult = new MutableLiveData<>();
        this.commentListError = new MutableLiveData<>();
        this.deleteCommentResult = new MutableLiveData<>();
        this.deleteCommentError = new MutableLiveData<>();
        this.likeResult = new MutableLiveData<>();
        this.likeError = new MutableLiveData<>();
        this.reportResult = new MutableLiveData<>();
        this.reportError = new MutableLiveData<>();
    }
}
