package app.room.listener;

import app.room.RoomApi;
import core.ViewModelBase;
import kotlin.jvm.internal.Intrinsics;

/** 房间相关 API ViewModel */
public final class RoomApiViewModel extends ViewModelBase {
    public RoomApi api;

    public final RoomApi getApi() {
        // Throws if the api is read before it is set, with "mApi" in the message.
        RoomApi roomApi = api;
        if (roomApi != null) {
            return roomApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }

    /** The same API, under the name the request classes use. */
    public final RoomApi getApiService() {
        return getApi();
    }
}
