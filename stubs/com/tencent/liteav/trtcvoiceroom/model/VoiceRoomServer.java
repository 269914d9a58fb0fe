// Part of the stand-in for the TUIKit VoiceRoom service (IM group + TRTC room behind
// com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom). It plays the server side in memory:
// rooms, their seats and members, and user profiles, and it tells every TRTCVoiceRoom client in
// a room what changed. The public methods below are the service side that other stand-ins (the
// API server stand-in) use to act as other users.
package com.tencent.liteav.trtcvoiceroom.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VoiceRoomServer {

    /** Seats a room gets when nobody opened it with another count: the host seat plus eight. */
    public static final int DEFAULT_SEAT_COUNT = 9;

    private static final VoiceRoomServer INSTANCE = new VoiceRoomServer();

    /** One room: its info, seats and members (user id to profile), in joining order. */
    private static final class Room {
        final TRTCVoiceRoomDef.RoomInfo info = new TRTCVoiceRoomDef.RoomInfo();
        final List<TRTCVoiceRoomDef.SeatInfo> seats = new ArrayList<>();
        final LinkedHashMap<String, TRTCVoiceRoomDef.UserInfo> members = new LinkedHashMap<>();
    }

    private final Map<Integer, Room> rooms = new HashMap<>();
    private final Map<String, TRTCVoiceRoomDef.UserInfo> profiles = new HashMap<>();
    private final List<TRTCVoiceRoom> clients = new CopyOnWriteArrayList<>();

    private VoiceRoomServer() {
    }

    public static VoiceRoomServer getInstance() {
        return INSTANCE;
    }

    // ---- service side ----

    /** Opens (or re-describes) a room with this name, cover and number of seats. */
    public void openRoom(int roomId, String roomName, String coverUrl, int seatCount) {
        TRTCVoiceRoomDef.RoomInfo info;
        List<TRTCVoiceRoomDef.SeatInfo> seats;
        synchronized (this) {
            Room room = room(roomId);
            room.info.roomName = roomName;
            room.info.coverUrl = coverUrl;
            while (room.seats.size() < seatCount) {
                room.seats.add(new TRTCVoiceRoomDef.SeatInfo());
            }
            while (room.seats.size() > seatCount
                    && room.seats.get(room.seats.size() - 1).status != TRTCVoiceRoomDef.SeatInfo.STATUS_USED) {
                room.seats.remove(room.seats.size() - 1);
            }
            info = room.info.copy();
            seats = copySeats(room);
        }
        for (TRTCVoiceRoom c : clientsIn(roomId)) {
            c.onRoomInfoChanged(info);
            c.onSeatListChanged(seats);
        }
    }

    /** Stores a user's profile, returned by later lookups. */
    public synchronized void putUser(TRTCVoiceRoomDef.UserInfo user) {
        profiles.put(user.userId, user.copy());
    }

    /** Another user enters the room; its clients hear onAudienceEnter. */
    public void userEnter(int roomId, TRTCVoiceRoomDef.UserInfo user) {
        join(roomId, user, null);
    }

    /** Another user leaves the room (and its seat); its clients hear about both. */
    public void userExit(int roomId, String userId) {
        leave(roomId, userId, null);
    }

    /** Another user takes a seat; returns 0 or an error code as enterSeat would. */
    public int userEnterSeat(int roomId, int index, String userId) {
        return takeSeat(roomId, index, userId);
    }

    /** Another user leaves the seat it sits on. */
    public int userLeaveSeat(int roomId, String userId) {
        return freeSeat(roomId, userId);
    }

    /** Closes or reopens a seat; a closed seat cannot be taken. */
    public void closeSeat(int roomId, int index, boolean close) {
        List<TRTCVoiceRoomDef.SeatInfo> seats;
        synchronized (this) {
            Room room = rooms.get(roomId);
            if (room == null || index < 0 || index >= room.seats.size()) {
                return;
            }
            TRTCVoiceRoomDef.SeatInfo seat = room.seats.get(index);
            if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED) {
                return;
            }
            seat.status = close ? TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE : TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED;
            seats = copySeats(room);
        }
        for (TRTCVoiceRoom c : clientsIn(roomId)) {
            c.onSeatListChanged(seats);
            c.onSeatClosed(index, close);
        }
    }

    /** Mutes or unmutes a seat's microphone. */
    public void muteSeat(int roomId, int index, boolean mute) {
        List<TRTCVoiceRoomDef.SeatInfo> seats;
        synchronized (this) {
            Room room = rooms.get(roomId);
            if (room == null || index < 0 || index >= room.seats.size()) {
                return;
            }
            room.seats.get(index).mute = mute;
            seats = copySeats(room);
        }
        for (TRTCVoiceRoom c : clientsIn(roomId)) {
            c.onSeatListChanged(seats);
            c.onSeatMuted(index, mute);
        }
    }

    /** A text message from a user to everyone in the room. */
    public void sendRoomTextMsg(int roomId, String message, TRTCVoiceRoomDef.UserInfo from) {
        for (TRTCVoiceRoom c : clientsIn(roomId)) {
            c.onTextMessage(message, from == null ? null : from.copy());
        }
    }

    /** A custom (signalling) message to everyone in the room. */
    public void sendRoomCustomMsg(int roomId, String cmd, String message, TRTCVoiceRoomDef.UserInfo from) {
        for (TRTCVoiceRoom c : clientsIn(roomId)) {
            c.onCustomMessage(cmd, message, from == null ? null : from.copy());
        }
    }

    /** A text message sent by one client: the others in the room hear it (IM does not echo it to the sender). */
    void relayRoomTextMsg(int roomId, String message, TRTCVoiceRoomDef.UserInfo from, TRTCVoiceRoom sender) {
        for (TRTCVoiceRoom c : clientsIn(roomId)) {
            if (c != sender) {
                c.onTextMessage(message, from == null ? null : from.copy());
            }
        }
    }

    /** A custom message sent by one client: the others in the room hear it. */
    void relayRoomCustomMsg(int roomId, String cmd, String message, TRTCVoiceRoomDef.UserInfo from, TRTCVoiceRoom sender) {
        for (TRTCVoiceRoom c : clientsIn(roomId)) {
            if (c != sender) {
                c.onCustomMessage(cmd, message, from == null ? null : from.copy());
            }
        }
    }

    /** Closes the room: members are dropped and the clients hear onRoomDestroy. */
    public void destroyRoom(int roomId) {
        synchronized (this) {
            rooms.remove(roomId);
        }
        for (TRTCVoiceRoom c : clientsIn(roomId)) {
            c.onRoomDestroyed(String.valueOf(roomId));
        }
    }

    /** Back to no rooms, profiles or clients, as a service just started (the API server stand-in seeds it again). */
    public void reset() {
        synchronized (this) {
            rooms.clear();
            profiles.clear();
        }
        clients.clear();
    }

    /** Ids of the users in the room, in joining order (none when the room is not open). */
    public synchronized List<String> memberIds(int roomId) {
        Room room = rooms.get(roomId);
        return room == null ? new ArrayList<>() : new ArrayList<>(room.members.keySet());
    }

    /** The room's seats as they stand (none when the room is not open). */
    public List<TRTCVoiceRoomDef.SeatInfo> seatInfoList(int roomId) {
        return seats(roomId);
    }

    // ---- used by TRTCVoiceRoom ----

    synchronized TRTCVoiceRoomDef.UserInfo profile(String userId) {
        TRTCVoiceRoomDef.UserInfo user = profiles.get(userId);
        if (user == null) {
            user = new TRTCVoiceRoomDef.UserInfo();
            user.userId = userId;
            user.userName = "";
            user.userAvatar = "";
        }
        return user.copy();
    }

    /** Adds a user to a room (opening it with the default seats if needed). */
    void join(int roomId, TRTCVoiceRoomDef.UserInfo user, TRTCVoiceRoom client) {
        synchronized (this) {
            Room room = room(roomId);
            room.members.put(user.userId, user.copy());
            if (!profiles.containsKey(user.userId)) {
                profiles.put(user.userId, user.copy());
            }
        }
        for (TRTCVoiceRoom c : clientsIn(roomId)) {
            if (c != client) {
                c.onAudienceEntered(user.copy());
            }
        }
        if (client != null && !clients.contains(client)) {
            clients.add(client);
        }
    }

    /** Removes a user from a room, freeing its seat first. */
    void leave(int roomId, String userId, TRTCVoiceRoom client) {
        freeSeat(roomId, userId);
        TRTCVoiceRoomDef.UserInfo user;
        synchronized (this) {
            Room room = rooms.get(roomId);
            user = room == null ? null : room.members.remove(userId);
        }
        if (client != null) {
            clients.remove(client);
        }
        if (user != null) {
            for (TRTCVoiceRoom c : clientsIn(roomId)) {
                c.onAudienceExited(user.copy());
            }
        }
    }

    synchronized TRTCVoiceRoomDef.RoomInfo roomInfo(int roomId) {
        Room room = rooms.get(roomId);
        return room == null ? null : room.info.copy();
    }

    synchronized List<TRTCVoiceRoomDef.SeatInfo> seats(int roomId) {
        Room room = rooms.get(roomId);
        return room == null ? new ArrayList<>() : copySeats(room);
    }

    /** Index of the user's seat in the room, or -1. */
    synchronized int seatOf(int roomId, String userId) {
        Room room = rooms.get(roomId);
        if (room == null || userId == null) {
            return -1;
        }
        for (int i = 0; i < room.seats.size(); i++) {
            if (userId.equals(room.seats.get(i).userId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Puts the user on a seat. Returns 0, or -1 when the room or index is wrong, -2 when the seat
     * is taken or closed, -3 when the user is not in the room.
     */
    int takeSeat(int roomId, int index, String userId) {
        List<TRTCVoiceRoomDef.SeatInfo> seats;
        TRTCVoiceRoomDef.UserInfo user;
        int oldIndex;
        synchronized (this) {
            Room room = rooms.get(roomId);
            if (room == null || index < 0 || index >= room.seats.size()) {
                return -1;
            }
            user = room.members.get(userId);
            if (user == null) {
                return -3;
            }
            TRTCVoiceRoomDef.SeatInfo seat = room.seats.get(index);
            if (seat.status != TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED) {
                return -2;
            }
            oldIndex = seatOf(roomId, userId);
            if (oldIndex >= 0) {
                TRTCVoiceRoomDef.SeatInfo old = room.seats.get(oldIndex);
                old.status = TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED;
                old.userId = null;
                old.mute = false;
            }
            seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_USED;
            seat.userId = userId;
            seats = copySeats(room);
            user = user.copy();
        }
        for (TRTCVoiceRoom c : clientsIn(roomId)) {
            c.onSeatListChanged(seats);
            if (oldIndex >= 0) {
                c.onAnchorLeft(oldIndex, user.copy());
            }
            c.onAnchorEntered(index, user.copy());
        }
        return 0;
    }

    /** Frees the seat the user sits on. Returns 0, or -1 when the user has no seat. */
    int freeSeat(int roomId, String userId) {
        List<TRTCVoiceRoomDef.SeatInfo> seats;
        TRTCVoiceRoomDef.UserInfo user;
        int index;
        synchronized (this) {
            Room room = rooms.get(roomId);
            index = seatOf(roomId, userId);
            if (room == null || index < 0) {
                return -1;
            }
            TRTCVoiceRoomDef.SeatInfo seat = room.seats.get(index);
            seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED;
            seat.userId = null;
            seat.mute = false;
            seats = copySeats(room);
            TRTCVoiceRoomDef.UserInfo member = room.members.get(userId);
            user = member != null ? member.copy() : profile(userId);
        }
        for (TRTCVoiceRoom c : clientsIn(roomId)) {
            c.onSeatListChanged(seats);
            c.onAnchorLeft(index, user.copy());
        }
        return 0;
    }

    /** Empties a seat whoever sits on it. Returns 0, or -1 when the seat is already empty. */
    int kickSeat(int roomId, int index) {
        String userId;
        synchronized (this) {
            Room room = rooms.get(roomId);
            if (room == null || index < 0 || index >= room.seats.size()) {
                return -1;
            }
            userId = room.seats.get(index).userId;
        }
        return userId == null ? -1 : freeSeat(roomId, userId);
    }

    /** Tells the other clients in the room that this user muted or unmuted the microphone. */
    void microphoneMuted(int roomId, String userId, boolean mute, TRTCVoiceRoom origin) {
        for (TRTCVoiceRoom c : clientsIn(roomId)) {
            if (c != origin) {
                c.onMicrophoneMuted(userId, mute);
            }
        }
    }

    private Room room(int roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room();
            room.info.roomId = roomId;
            room.info.roomName = "";
            room.info.coverUrl = "";
            for (int i = 0; i < DEFAULT_SEAT_COUNT; i++) {
                room.seats.add(new TRTCVoiceRoomDef.SeatInfo());
            }
            rooms.put(roomId, room);
        }
        return room;
    }

    private static List<TRTCVoiceRoomDef.SeatInfo> copySeats(Room room) {
        List<TRTCVoiceRoomDef.SeatInfo> copy = new ArrayList<>(room.seats.size());
        for (TRTCVoiceRoomDef.SeatInfo seat : room.seats) {
            copy.add(seat.copy());
        }
        return copy;
    }

    private List<TRTCVoiceRoom> clientsIn(int roomId) {
        List<TRTCVoiceRoom> result = new ArrayList<>();
        for (TRTCVoiceRoom c : clients) {
            if (c.currentRoomId() == roomId) {
                result.add(c);
            }
        }
        return result;
    }
}
