/*
 * Holds a RoomApi reference that must be assigned before use; getApi returns it, or throws an
 * uninitialized-property exception while it is still null.
 */
package api;

import repository.BaseRepository;

import app.room.RoomApi;

import kotlin.jvm.internal.Intrinsics;

public final class ApiBase extends BaseRepository {

    public RoomApi mApi;

    public final RoomApi getApi() {
        RoomApi api = mApi;
        if (api != null) return api;
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
