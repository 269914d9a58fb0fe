package app.data;

import com.google.gson.reflect.TypeToken;
import com.star.cosmo.common.bean.Room;

import java.util.List;

/** Gson type of {@link LoginUserManager#cachedRoomList}, the user's rooms. */
public final class RoomListCache extends TypeToken<List<Room>> {
}
