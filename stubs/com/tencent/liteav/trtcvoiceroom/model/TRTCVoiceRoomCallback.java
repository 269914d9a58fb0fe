// Stand-in for com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback (TUIKit VoiceRoom
// result callbacks). Code 0 means success.
package com.tencent.liteav.trtcvoiceroom.model;

import java.util.List;

public class TRTCVoiceRoomCallback {

    /** Result of an action (login, enter/exit room, take/leave/move seat, kick). */
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    /** Result of a user profile lookup. */
    public interface UserListCallback {
        void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list);
    }
}
