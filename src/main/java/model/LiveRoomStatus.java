package model;

/**
 * Reply of getUserIsLiveRoom: the id of the room the user has open, 0 when the user has none.
 */
public final class LiveRoomStatus {
    private int room_id;

    public int getRoom_id() {
        return room_id;
    }
}
