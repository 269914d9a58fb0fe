package app.room.create;

import holder.BaseHolder;

import app.room.RoomApi;

/**
 * Holder that carries a RoomApi.
 */
public final class ChildViewModelHolder extends BaseHolder {
    public RoomApi viewModel;
}
