package com.star.cosmo.message.ui.interaction;

import MutableLiveData;

import com.star.cosmo.common.db.XMessage;
import com.star.cosmo.message.data.bean.MessageRepository;

import kotlin.jvm.internal.Intrinsics;
import mvvm.BaseViewModel;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the message list and send-status streams; the repository is required and checked non-null.
 */
public final class SystemMessageViewModel extends BaseViewModel {
    
    public final MessageRepository messageRepository;
    public final l0_2<List<XMessage>> messages;
    public final l0_2<String> sendMsgStatus;
    
    public SystemMessageViewModel(MessageRepository messageRepository) {
        super();
        Intrinsics.checkNotNullParameter(messageRepository, "messageRepository");
        this.messageRepository = messageRepository;
        this.messages = new l0_2<>();
        this.sendMsgStatus = new l0_2<>();
        // This third holder is created but kept in no field, so nothing can observe it.
        new l0_2<>();
    }
}
