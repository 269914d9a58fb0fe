/*
 * Single-method callback interface invoked as onRoomReset() when a room is reset.
 */
package app.room.listener;

public interface RoomResetListener {
    void onRoomReset();
}
