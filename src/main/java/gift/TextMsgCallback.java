/*
 * Delivers a room text message once its sender is fetched. The user matching userId is found in
 * the list, a message type 0 RoomMsgEvent with the text is posted through ImCallback, and then the
 * manager's listener, if set, gets onRecvRoomTextMsg. Without a match, neither happens.
 */
package gift;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import app.state.ImCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class TextMsgCallback extends Lambda implements Function1 {

    public final String userId;
    public final String text;

    /**
     * The listener is read at invoke time, so whichever listener is set then is the one notified.
     */
    public final RoomManager roomManager;

    public TextMsgCallback(String userId1, String text1, RoomManager roomManager1) {
        super(1);
        this.userId = userId1;
        this.text = text1;
        this.roomManager = roomManager1;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it2");
        Object found = null;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((TRTCVoiceRoomDef.UserInfo) next).userId, userId)) {
                found = next;
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo userInfo = (TRTCVoiceRoomDef.UserInfo) found;
        if (userInfo != null) {

            // String.valueOf turns a null text into the literal string null on the event, while
            // the listener gets the original value.
            RoomMsgEvent roomMsgEvent = new RoomMsgEvent(String.valueOf(text), 0, null, null, userInfo, null, null, null, 0, null, false, 0, 0, 8172, null);

            ImCallback.postEvent(roomMsgEvent);

            RoomCallback roomCallback = roomManager.listener;
            if (roomCallback != null) {
                roomCallback.onRecvRoomTextMsg(text, userInfo);
            }
        }
        return Unit.INSTANCE;
    }
}
