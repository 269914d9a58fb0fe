// Stand-in for com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom (TUIKit VoiceRoom, as extended
// by the app). The real component runs on the IM SDK and TRTC (native). This one is the client of
// the in-memory VoiceRoomServer: it logs in through the IM stand-in, enters and leaves rooms,
// takes, moves and leaves seats, looks up profiles, and calls the app's delegate back the way the
// service does (seat taken -> onSeatListChange + onAnchorEnterSeat, user entered ->
// onAudienceEnter, messages -> onRecvRoomTextMsg / onRecvRoomCustomMsg). Callbacks and delegate
// calls run on the main thread. No audio is captured or played.
package com.tencent.liteav.trtcvoiceroom.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService;

import java.util.ArrayList;
import java.util.List;

public class TRTCVoiceRoom {

    private static TRTCVoiceRoom instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final VoiceRoomServer server = VoiceRoomServer.getInstance();
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final VoiceRoomTRTCService trtcService = new VoiceRoomTRTCService();

    private volatile TRTCVoiceRoomDelegate delegate;
    private volatile String selfUserId;
    /** The room this client is in, or -1. */
    private volatile int roomId = -1;
    private boolean microphoneOn;
    private boolean localAudioMuted = true;
    private int audioQuality = 2;

    protected TRTCVoiceRoom() {
    }

    /** The one instance for the app. */
    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCVoiceRoom();
        }
        return instance;
    }

    public void setDelegate(TRTCVoiceRoomDelegate delegate) {
        this.delegate = delegate;
    }

    // ---- login ----

    /** Logs in to IM and the audio service as userId, with the signature the backend issued. */
    public void login(int sdkAppId, final String userId, String userSig,
                      final TRTCVoiceRoomCallback.ActionCallback callback) {
        if (sdkAppId == 0) {
            reply(callback, -1, "sdkAppId is not set");
            return;
        }
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                selfUserId = userId;
                reply(callback, 0, "login success");
            }

            @Override
            public void onError(int code, String desc) {
                reply(callback, code, desc);
            }
        });
    }

    /** Leaves the current room, if any, and logs out. */
    public void logout(final TRTCVoiceRoomCallback.ActionCallback callback) {
        leaveCurrentRoom();
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                selfUserId = null;
                reply(callback, 0, "logout success");
            }

            @Override
            public void onError(int code, String desc) {
                reply(callback, code, desc);
            }
        });
    }

    // ---- room ----

    /**
     * Enters a room as audience. After the callback the delegate hears the room info, the seat
     * list and one onAnchorEnterSeat per taken seat.
     */
    public void enterRoom(final int roomId, final TRTCVoiceRoomCallback.ActionCallback callback) {
        final String self = selfUserId;
        if (self == null) {
            reply(callback, -1, "not logged in");
            return;
        }
        if (this.roomId != -1 && this.roomId != roomId) {
            leaveCurrentRoom();
        }
        this.roomId = roomId;
        server.join(roomId, server.profile(self), this);
        reply(callback, 0, "enter room success");
        final TRTCVoiceRoomDef.RoomInfo info = server.roomInfo(roomId);
        final List<TRTCVoiceRoomDef.SeatInfo> seats = server.seats(roomId);
        if (info != null) {
            onRoomInfoChanged(info);
        }
        onSeatListChanged(seats);
        for (int i = 0; i < seats.size(); i++) {
            TRTCVoiceRoomDef.SeatInfo seat = seats.get(i);
            if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED && seat.userId != null) {
                onAnchorEntered(i, server.profile(seat.userId));
            }
        }
    }

    /** Leaves the current room (and the seat in it). */
    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId == -1) {
            reply(callback, -1, "not in a room");
            return;
        }
        leaveCurrentRoom();
        reply(callback, 0, "exit room success");
    }

    // ---- seats ----

    /** Takes an empty seat; fails when the seat is taken or closed or the user already sits. */
    public void enterSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        int room = roomId;
        String self = selfUserId;
        if (room == -1 || self == null) {
            reply(callback, -1, "not in a room");
            return;
        }
        if (server.seatOf(room, self) >= 0) {
            reply(callback, -1, "already on a seat");
            return;
        }
        int code = server.takeSeat(room, seatIndex, self);
        reply(callback, code, seatMessage(code, "enter seat success"));
    }

    /** Moves from the current seat to another empty seat. */
    public void moveSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        int room = roomId;
        String self = selfUserId;
        if (room == -1 || self == null) {
            reply(callback, -1, "not in a room");
            return;
        }
        if (server.seatOf(room, self) < 0) {
            reply(callback, -1, "not on a seat");
            return;
        }
        int code = server.takeSeat(room, seatIndex, self);
        reply(callback, code, seatMessage(code, "move seat success"));
    }

    /** Leaves the seat the user sits on. */
    public void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback) {
        int room = roomId;
        String self = selfUserId;
        if (room == -1 || self == null) {
            reply(callback, -1, "not in a room");
            return;
        }
        int code = server.freeSeat(room, self);
        if (code == 0) {
            stopAudio();
        }
        reply(callback, code, code == 0 ? "leave seat success" : "not on a seat");
    }

    /**
     * Takes whoever sits on the seat off it (force: the kick does not wait for the user to agree;
     * both ways the seat is emptied at once here).
     */
    public void kickSeat(boolean force, int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        int room = roomId;
        if (room == -1) {
            reply(callback, -1, "not in a room");
            return;
        }
        int code = server.kickSeat(room, seatIndex);
        reply(callback, code, code == 0 ? "kick seat success" : "seat is empty");
    }

    /**
     * Asks for the room's seats. The list is handed to the delegate's getSeatInfoList; the callback
     * only tells whether the request worked.
     */
    public void getSeatInfoList(String roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        final int id;
        try {
            id = Integer.parseInt(roomId);
        } catch (NumberFormatException e) {
            reply(callback, -1, "bad room id " + roomId);
            return;
        }
        final List<TRTCVoiceRoomDef.SeatInfo> seats = server.seats(id);
        reply(callback, 0, "get seat list success");
        main.post(() -> {
            TRTCVoiceRoomDelegate d = delegate;
            if (d != null) {
                d.getSeatInfoList(seats);
            }
        });
    }

    // ---- users ----

    /** Profiles of these users, one per id (a user without a stored profile has only the id). */
    public void getUserInfoList(List<String> userIdList, final TRTCVoiceRoomCallback.UserListCallback callback) {
        final List<TRTCVoiceRoomDef.UserInfo> list = new ArrayList<>();
        if (userIdList != null) {
            for (String id : userIdList) {
                if (id != null) {
                    list.add(server.profile(id));
                }
            }
        }
        if (callback != null) {
            main.post(() -> callback.onCallback(0, "success", list));
        }
    }

    // ---- messages ----

    /** Sends a text message to everyone in the current room (the others hear it; the sender shows its own copy). */
    public void sendRoomTextMsg(String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        int room = roomId;
        String self = selfUserId;
        if (room == -1 || self == null) {
            reply(callback, -1, "not in a room");
            return;
        }
        server.relayRoomTextMsg(room, message, server.profile(self), this);
        reply(callback, 0, "send room text message success");
    }

    /** Sends a custom (signalling) message with this command to everyone in the current room. */
    public void sendRoomCustomMsg(String cmd, String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        int room = roomId;
        String self = selfUserId;
        if (room == -1 || self == null) {
            reply(callback, -1, "not in a room");
            return;
        }
        server.relayRoomCustomMsg(room, cmd, message, server.profile(self), this);
        reply(callback, 0, "send room custom message success");
    }

    // ---- audio ----

    public synchronized void startMicrophone() {
        microphoneOn = true;
    }

    public synchronized void stopMicrophone() {
        microphoneOn = false;
    }

    /** Mutes or unmutes what the user says; other members hear onUserMicrophoneMute. */
    public void muteLocalAudio(boolean mute) {
        boolean changed;
        synchronized (this) {
            changed = localAudioMuted != mute;
            localAudioMuted = mute;
        }
        int room = roomId;
        String self = selfUserId;
        if (changed && room != -1 && self != null && trtcService.isAnchor()) {
            server.microphoneMuted(room, self, mute, this);
        }
    }

    /** 1 speech, 2 default, 3 music. */
    public synchronized void setAudioQuality(int quality) {
        audioQuality = quality;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public VoiceRoomTRTCService getVoiceRoomTRTCService() {
        return trtcService;
    }

    // ---- events from VoiceRoomServer, handed to the delegate on the main thread ----

    int currentRoomId() {
        return roomId;
    }

    void onRoomInfoChanged(final TRTCVoiceRoomDef.RoomInfo info) {
        post(d -> d.onRoomInfoChange(info));
    }

    void onSeatListChanged(final List<TRTCVoiceRoomDef.SeatInfo> seats) {
        post(d -> d.onSeatListChange(seats));
    }

    void onAnchorEntered(final int index, final TRTCVoiceRoomDef.UserInfo user) {
        post(d -> d.onAnchorEnterSeat(index, user));
    }

    void onAnchorLeft(final int index, final TRTCVoiceRoomDef.UserInfo user) {
        if (user != null && user.userId != null && user.userId.equals(selfUserId)) {
            stopAudio();
        }
        post(d -> d.onAnchorLeaveSeat(index, user));
    }

    void onSeatClosed(final int index, final boolean close) {
        post(d -> d.onSeatClose(index, close));
    }

    void onSeatMuted(final int index, final boolean mute) {
        post(d -> d.onSeatMute(index, mute));
    }

    void onMicrophoneMuted(final String userId, final boolean mute) {
        post(d -> d.onUserMicrophoneMute(userId, mute));
    }

    void onAudienceEntered(final TRTCVoiceRoomDef.UserInfo user) {
        post(d -> d.onAudienceEnter(user));
    }

    void onAudienceExited(final TRTCVoiceRoomDef.UserInfo user) {
        post(d -> d.onAudienceExit(user));
    }

    void onTextMessage(final String message, final TRTCVoiceRoomDef.UserInfo from) {
        post(d -> d.onRecvRoomTextMsg(message, from));
    }

    void onCustomMessage(final String cmd, final String message, final TRTCVoiceRoomDef.UserInfo from) {
        post(d -> d.onRecvRoomCustomMsg(cmd, message, from));
    }

    void onRoomDestroyed(final String id) {
        roomId = -1;
        stopAudio();
        post(d -> d.onRoomDestroy(id));
    }

    // ---- internals ----

    private interface DelegateCall {
        void call(TRTCVoiceRoomDelegate d);
    }

    private void post(final DelegateCall call) {
        main.post(() -> {
            TRTCVoiceRoomDelegate d = delegate;
            if (d != null) {
                call.call(d);
            }
        });
    }

    private void reply(final TRTCVoiceRoomCallback.ActionCallback callback, final int code, final String msg) {
        if (callback != null) {
            main.post(() -> callback.onCallback(code, msg));
        }
    }

    private void leaveCurrentRoom() {
        int room = roomId;
        String self = selfUserId;
        if (room != -1 && self != null) {
            server.leave(room, self, this);
        }
        roomId = -1;
        stopAudio();
    }

    private void stopAudio() {
        trtcService.switchToAudience();
        synchronized (this) {
            microphoneOn = false;
            localAudioMuted = true;
        }
    }

    private static String seatMessage(int code, String success) {
        switch (code) {
            case 0:
                return success;
            case -2:
                return "seat is taken or closed";
            case -3:
                return "not in the room";
            default:
                return "no such seat";
        }
    }
}
