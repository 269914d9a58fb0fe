// Stand-in for com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef (TUIKit VoiceRoom data
// types). Plain data holders with the fields the app reads.
package com.tencent.liteav.trtcvoiceroom.model;

import java.util.HashMap;

public class TRTCVoiceRoomDef {

    /** One mic seat: its status, whether it is muted, and who sits on it. */
    public static class SeatInfo {
        public static final int STATUS_UNUSED = 0;
        public static final int STATUS_USED = 1;
        public static final int STATUS_CLOSE = 2;

        public int status;
        public boolean mute;
        public String userId;

        SeatInfo copy() {
            SeatInfo c = new SeatInfo();
            c.status = status;
            c.mute = mute;
            c.userId = userId;
            return c;
        }
    }

    /** A user's IM profile: id, nickname, avatar and custom profile fields. */
    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
        public HashMap<String, byte[]> customInfo = new HashMap<>();
        /** The user's level, shown beside their name in the room. */
        public int userLevel;
        /** The user's gender as the backend numbers it (shown by the room's enter animation). */
        public int gender;

        UserInfo copy() {
            UserInfo c = new UserInfo();
            c.userId = userId;
            c.userName = userName;
            c.userAvatar = userAvatar;
            c.userLevel = userLevel;
            c.gender = gender;
            for (java.util.Map.Entry<String, byte[]> e : customInfo.entrySet()) {
                c.customInfo.put(e.getKey(), e.getValue() == null ? null : e.getValue().clone());
            }
            return c;
        }

        @Override
        public String toString() {
            return "UserInfo{userId='" + userId + "', userName='" + userName + "', userAvatar='" + userAvatar + "'}";
        }
    }

    /** A room's id, name and cover. */
    public static class RoomInfo {
        public int roomId;
        public String roomName;
        public String coverUrl;

        RoomInfo copy() {
            RoomInfo c = new RoomInfo();
            c.roomId = roomId;
            c.roomName = roomName;
            c.coverUrl = coverUrl;
            return c;
        }

        @Override
        public String toString() {
            return "RoomInfo{roomId=" + roomId + ", roomName='" + roomName + "', coverUrl='" + coverUrl + "'}";
        }
    }
}
