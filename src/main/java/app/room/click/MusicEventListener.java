/*
 * Repository subclass whose only member is a mutable room API field.
 */
package app.room.click;

import app.room.RoomApi;
import repository.BaseRepository;

public final class MusicEventListener extends BaseRepository {
    public RoomApi roomApi;
}
