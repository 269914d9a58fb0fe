// Stand-in for com.tencent.imsdk.v2.V2TIMConversationManager (IM conversation list; native in the
// real SDK). Conversations are kept in memory per logged-in user, newest first; results come back
// on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {

    private final Handler main = new Handler(Looper.getMainLooper());
    /** Conversations per owner user id, newest first. */
    private final Map<String, LinkedList<V2TIMConversation>> byUser = new HashMap<>();

    V2TIMConversationManager() {
    }

    /**
     * One page of the logged-in user's conversations, from position nextSeq (0 = first page).
     * Fails with 6014 when nobody is logged in.
     */
    public void getConversationList(final long nextSeq, final int count,
                                    final V2TIMValueCallback<V2TIMConversationResult> callback) {
        final String user = V2TIMManager.getInstance().getLoginUser();
        final V2TIMConversationResult result;
        if (user == null || user.isEmpty()) {
            result = null;
        } else {
            List<V2TIMConversation> all;
            synchronized (this) {
                LinkedList<V2TIMConversation> list = byUser.get(user);
                all = list == null ? new ArrayList<>() : new ArrayList<>(list);
            }
            int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
            int to = Math.min(from + Math.max(count, 0), all.size());
            result = new V2TIMConversationResult(to, to >= all.size(), new ArrayList<>(all.subList(from, to)));
        }
        if (callback == null) {
            return;
        }
        main.post(() -> {
            if (result == null) {
                callback.onError(6014, "not logged in");
            } else {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Service side of the stand-in: records that ownerUserID has a conversation with another user
     * (moved to the top of the list, replacing an older entry for the same user).
     */
    public synchronized void putConversation(String ownerUserID, V2TIMConversation conversation) {
        LinkedList<V2TIMConversation> list = byUser.get(ownerUserID);
        if (list == null) {
            list = new LinkedList<>();
            byUser.put(ownerUserID, list);
        }
        for (Iterator<V2TIMConversation> it = list.iterator(); it.hasNext(); ) {
            if (it.next().getUserID().equals(conversation.getUserID())) {
                it.remove();
            }
        }
        list.addFirst(conversation);
    }
}
