/*
 * Single-method callback interface invoked as onRoomEvent() to report a room event.
 */
package app.room.listener;

public interface RoomActionListener {
    void onRoomEvent();
}
