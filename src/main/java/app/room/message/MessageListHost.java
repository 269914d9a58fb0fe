package app.room.message;

import app.room.RoomApi;
import repository.BaseRepository;

/**
 * API holder of the room message screen's view model (official notices in the room); the view
 * model factory sets {@link #api}.
 */
public final class MessageListHost extends BaseRepository {
    public RoomApi api;

    /** {@link #api}, under the name Kotlin callers read ({@code mApi}). */
    public RoomApi getMApi() {
        return api;
    }
}
