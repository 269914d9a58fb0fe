// Stand-in for com.tencent.imsdk.v2.V2TIMConversation (one IM conversation). Built by the
// in-memory V2TIMConversationManager.
package com.tencent.imsdk.v2;

/** A one-to-one conversation with another user. */
public class V2TIMConversation {
    private final String userID;
    private final String showName;
    private final String faceUrl;
    private final int unreadCount;

    public V2TIMConversation(String userID, String showName, String faceUrl, int unreadCount) {
        this.userID = userID;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
    }

    /** "c2c_" followed by the other user's id, as the IM SDK names one-to-one conversations. */
    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
