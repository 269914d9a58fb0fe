/*
 * Callback with a single no-argument method that signals a room event.
 */
package app.room.listener;

public interface RoomEventListener {
    void onRoomEvent();
}
