package app.room.click;

import app.room.RoomApi;
import listener.BaseEventListener;

public final class MusicEventListener extends BaseEventListener {
    /**
     * This class never assigns it, so it stays null until set from outside.
     */
    public RoomApi roomApi;
}
