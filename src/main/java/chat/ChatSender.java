package chat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.List;

import app.data.UserDataManager;
import kotlin.Unit;

/** Opens the one-to-one chat (TUIKit C2C chat screen) with a user picked in a room or a list. */
public final class ChatSender {
    private ChatSender() {
    }

    /**
     * Looks up the profiles of {@code userIds} (from the cache unless {@code refresh}), then opens the
     * chat with {@code userId}, titled with that user's name when the lookup found it.
     */
    public static void send(String userId, UserDataManager users, List<String> userIds, boolean refresh) {
        users.fetchUsers(userIds, list -> {
            String name = null;
            for (TRTCVoiceRoomDef.UserInfo info : list) {
                if (userId.equals(info.userId)) {
                    name = info.userName;
                }
            }
            ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
                    .withInt("chatType", 1)
                    .withString("chatId", userId)
                    .withString("chatName", name != null ? name : userId)
                    .navigation();
            return Unit.INSTANCE;
        }, refresh);
    }

    /** Same as {@link #send}. */
    public static void startChat(String userId, UserDataManager users, List<String> userIds, boolean refresh) {
        send(userId, users, userIds, refresh);
    }

    /** Same as {@link #send}. */
    public static void sendCard(String userId, UserDataManager users, List<String> userIds, boolean refresh) {
        send(userId, users, userIds, refresh);
    }

    /** Same as {@link #send}. */
    public static void sendMessage(String userId, UserDataManager users, List<String> userIds, boolean refresh) {
        send(userId, users, userIds, refresh);
    }

    /** Same as {@link #send}. */
    public static void open(String userId, UserDataManager users, List<String> userIds, boolean refresh) {
        send(userId, users, userIds, refresh);
    }

    /** Same as {@link #send}. */
    public static void openChat(String userId, UserDataManager users, List<String> userIds, boolean refresh) {
        send(userId, users, userIds, refresh);
    }

    /** Same as {@link #send}. */
    public static void openPrivateChat(String userId, UserDataManager users, List<String> userIds, boolean refresh) {
        send(userId, users, userIds, refresh);
    }
}
