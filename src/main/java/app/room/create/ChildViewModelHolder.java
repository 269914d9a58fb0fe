/*
 * Repository subclass that only holds a RoomApi reference, which is left unset here.
 */
package app.room.create;

import repository.BaseRepository;

import app.room.RoomApi;

public final class ChildViewModelHolder extends BaseRepository {
    public RoomApi viewModel;
}
