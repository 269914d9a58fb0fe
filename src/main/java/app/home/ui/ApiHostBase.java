/*
 * Repository holding a RoomApi whose getter throws an uninitialized-property exception, reported
 * under the name mApi, if the field is read before it has been assigned.
 */
package app.home.ui;

import app.home.network.RoomApi;

import repository.BaseRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ApiHostBase extends BaseRepository {
    public RoomApi api;

    public final RoomApi getApi() {
        RoomApi roomApi = this.api;
        if (roomApi != null) {
            return roomApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
