/*
 * Turns one page result from the IM SDK into conversation rows for a UI-kit callback. It also
 * writes the next sequence and the finished flag into the shared paging holder, so the caller's
 * next request continues from there. Errors pass straight through with the SDK's code and
 * description, and leave the paging state untouched.
 */
package gift;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives one page of IM conversations: moves the paging state of {@link ConversationHelper} on
 * and hands the page, as conversation items, to the list's callback.
 */
public final class ConversationListCallback implements V2TIMValueCallback<V2TIMConversationResult> {
    public final IUIKitCallback callback;
    public final ConversationHelper helper;

    public ConversationListCallback(IUIKitCallback callback, ConversationHelper helper) {
        this.callback = callback;
        this.helper = helper;
    }

    @Override
    public void onSuccess(V2TIMConversationResult result) {
        // The paging state moves on before filtering. A page whose conversations are all skipped
        // still advances, so the caller can get an empty list while loadFinished is still false.
        helper.startSeq = result.getNextSeq();
        helper.loadFinished = result.isFinished();
        List<ConversationInfo> infos = new ArrayList<>();
        List<V2TIMConversation> conversations = result.getConversationList();
        // A null list yields an empty page rather than an error.
        if (conversations != null) {
            for (V2TIMConversation conversation : conversations) {
                // Only one-to-one chats are listed; group conversations have no user id.
                if (conversation.getUserID() == null) {
                    continue;
                }
                ConversationInfo info = new ConversationInfo();
                info.setConversationId(conversation.getConversationID());
                info.setId(conversation.getUserID());
                info.setTitle(conversation.getShowName());
                info.setIconUrl(conversation.getFaceUrl());
                info.setUnRead(conversation.getUnreadCount());
                infos.add(info);
            }
        }
        callback.onSuccess(infos);
    }

    @Override
    public void onError(int code, String desc) {
        // The first argument labels the failing module for the callback.
        callback.onError("ConversationHelper", code, desc);
    }
}
