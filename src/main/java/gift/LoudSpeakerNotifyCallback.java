/*
 * Same lookup and post as the loudspeaker callback: it finds the sender by form_user_id and posts
 * a message type 10 RoomMsgEvent with the content through ImCallback. The only difference is that
 * this one passes true for the event's boolean flag. A sender missing from the list posts nothing.
 */
package gift;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.signalling.LoudSpeaker;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import app.state.ImCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class LoudSpeakerNotifyCallback extends Lambda implements Function1 {

    public final LoudSpeaker loudSpeaker;

    public LoudSpeakerNotifyCallback(LoudSpeaker loudSpeaker1) {
        super(1);
        this.loudSpeaker = loudSpeaker1;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "users");
        Object found = null;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // The int id is compared as its decimal string; the first matching user is used.
            if (Intrinsics.areEqual(((TRTCVoiceRoomDef.UserInfo) next).userId, String.valueOf(loudSpeaker.getForm_user_id()))) {
                found = next;
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo userInfo = (TRTCVoiceRoomDef.UserInfo) found;
        if (userInfo != null) {
            RoomMsgEvent roomMsgEvent = new RoomMsgEvent(loudSpeaker.getContent(), 10, null, null, userInfo, null, null, null, 0, null, true, 0, 0, 7148, null);
            ImCallback.postEvent(roomMsgEvent);
        }
        return Unit.INSTANCE;
    }
}
