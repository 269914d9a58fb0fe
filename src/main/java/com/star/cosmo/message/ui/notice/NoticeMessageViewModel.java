/*
 * Holds the notice screen's repository and two LiveData outputs: results as a pair of an end flag
 * and a list of NoticeBean, and errors as a string. Neither has a value at first; the activity
 * observes both and ignores null values.
 */
package com.star.cosmo.message.ui.notice;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.bean.NoticeBean;
import com.star.cosmo.message.data.bean.MessageRepository;

import java.util.List;

import kotlin.Pair;

import viewmodel.BaseViewModel;

public final class NoticeMessageViewModel extends BaseViewModel {
    public final MessageRepository repository;
    /**
     * When the first value is true the activity calls loadMoreEnd; otherwise it calls
     * loadMoreComplete. The second value is the page of notices to add.
     */
    public final MutableLiveData<Pair<Boolean, List<NoticeBean>>> resultLiveData;
    public final MutableLiveData<String> errorLiveData;

    public NoticeMessageViewModel(MessageRepository messageRepository) {
        super();
        this.repository = messageRepository;
        this.resultLiveData = new MutableLiveData<>();
        this.errorLiveData = new MutableLiveData<>();
    }
}
