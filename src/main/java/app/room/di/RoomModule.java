package app.room.di;

/**
 * Dagger module of the room screens. It holds no state: AppComponent creates RoomApi from the
 * shared Retrofit instance on its behalf.
 */
public final class RoomModule {
}
