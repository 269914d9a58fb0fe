// Stand-in for com.tencent.imsdk.v2.V2TIMManager (IM SDK entry point; native in the real SDK).
// Keeps the login state in memory; the voice room stand-in logs in and out through it.
package com.tencent.imsdk.v2;

public class V2TIMManager {

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();

    private volatile String loginUser;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    /** Logs userID in; an empty id or signature fails with 6017 (invalid parameters). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) {
                callback.onError(6017, "userID or userSig is empty");
            }
            return;
        }
        loginUser = userID;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The logged-in user's id, or null. */
    public String getLoginUser() {
        return loginUser;
    }
}
