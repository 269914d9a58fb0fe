package navigation;

import java.util.List;

import app.data.UserDataManager;
import gift.SeatJoinHandler;

/** Opens a room user's personal card (the room's {@code PersonalInfoDialog}) from a tap on the user's seat or name. */
public final class ProfileNavigator {
    private ProfileNavigator() {
    }

    /**
     * Looks up the profiles of {@code userIds} (from the cache unless {@code refresh}), then opens the personal card of
     * {@code userId} when the lookup found that user.
     */
    public static void open(String userId, UserDataManager users, List<String> userIds, boolean refresh) {
        users.fetchUsers(userIds, new SeatJoinHandler(userId), refresh);
    }
}
