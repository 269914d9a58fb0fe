/*
 * Keeps the state for a room notice list: a MessageListHost passed in, LiveData for notice results
 * and error text, and an in-memory ArrayList of NoticeBean.
 */
package com.star.cosmo.room.ui.message;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.common.bean.NoticeBean;

import app.room.message.MessageListHost;

import java.util.ArrayList;
import java.util.List;

import viewmodel.BaseViewModel;

import kotlin.Pair;

public final class RoomMessageViewModel extends BaseViewModel {
    public final MessageListHost repository;
    /**
     * Each value pairs a Boolean flag with a list of NoticeBean.
     */
    public final MutableLiveData<Pair<Boolean, List<NoticeBean>>> noticeList;
    public final ArrayList<NoticeBean> messages;
    public final MutableLiveData<String> errorMessage;

    public RoomMessageViewModel(MessageListHost repository) {
        this.repository = repository;
        this.noticeList = new MutableLiveData<>();
        this.messages = new ArrayList<>();
        this.errorMessage = new MutableLiveData<>();
    }
}
