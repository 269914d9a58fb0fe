/*
 * Holds the observable message data for the interaction screen and the repository used to fetch
 * it. The constructor needs a MessageRepository and sets up the messages and send-status streams.
 * listLiveData and errorLiveData are second names for the same objects as messages and statusText,
 * so a value posted under one name is seen under the other.
 */
package com.star.cosmo.message.ui.interaction;


import com.star.cosmo.common.db.XMessage;
import com.star.cosmo.message.data.bean.MessageRepository;

import kotlin.jvm.internal.Intrinsics;
import viewmodel.BaseViewModel;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

public final class SystemMessageViewModel extends BaseViewModel {
    
    public final MessageRepository messageRepository;
    public final MutableLiveData<List<XMessage>> messages;
    public final MutableLiveData<String> sendMsgStatus;
    /** The error text of the last failed list request. */
    public final MutableLiveData<String> statusText = new MutableLiveData<>();
    /** The same streams as messages and statusText, under the names the list screen reads. */
    public final MutableLiveData<List<XMessage>> listLiveData;
    /**
     * Field initialisers run before the constructor body, so statusText already exists when this
     * alias is taken.
     */
    public final MutableLiveData<String> errorLiveData = statusText;
    
    public SystemMessageViewModel(MessageRepository messageRepository) {
        super();
        Intrinsics.checkNotNullParameter(messageRepository, "messageRepository");
        this.messageRepository = messageRepository;
        this.messages = new MutableLiveData<>();
        // This line must follow the assignment of messages; if it ran earlier, listLiveData would
        // hold null.
        this.listLiveData = this.messages;
        this.sendMsgStatus = new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
