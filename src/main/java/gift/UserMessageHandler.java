/*
 * Finds the first user in the given list whose userId equals the stored id. It posts the stored
 * message as a chat RoomMsgEvent for that user through ImCallback. If no user matches, nothing is
 * posted, and the function always returns Unit.
 */
package gift;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.state.ImCallback;

public final class UserMessageHandler extends Lambda implements Function1 {

    public final String userId;
    public final String message;

    public UserMessageHandler(String userId, String message) {
        super(1);
        this.userId = userId;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        Object match;
        List<TRTCVoiceRoomDef.UserInfo> allUsers = (List) obj;
        Intrinsics.checkNotNullParameter(allUsers, "it2");
        String targetId = this.userId;
        Iterator it = allUsers.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            // areEqual handles null on either side, so a null stored id matches only a user whose
            // userId is also null.
            if (Intrinsics.areEqual(((TRTCVoiceRoomDef.UserInfo) match).userId, targetId)) {
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo userInfo = (TRTCVoiceRoomDef.UserInfo) match;
        if (userInfo != null) {
            String text = this.message;
            // Message type 0 is used here, unlike the types 1, 3 and 4 used for the system notice,
            // the room notice and the entry message in EnterRoomCallback and UserListHandler.
            RoomMsgEvent roomMsgEvent = new RoomMsgEvent(text, 0, null, null, userInfo, null, null, null, 0, null, false, 0, 0, 8172, null);
            ImCallback.postEvent(roomMsgEvent);
        }
        return Unit.INSTANCE;
    }
}
