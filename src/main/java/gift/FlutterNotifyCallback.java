/*
 * Finds the signal's sender in a fetched user list by id. When the notify level matches the mode,
 * it posts a message type 7 RoomMsgEvent on EventBus with the sender's name and the item's image,
 * count, name, price and title, using sub type 20 and room id 0. A sender missing from the list
 * posts nothing.
 */
package gift;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class FlutterNotifyCallback extends Lambda implements Function1 {

    public final int fromId;
    public final boolean valid;
    /**
     * Mode rule: valid true needs roomChatNotify 2, and valid false needs 1. For example, valid
     * false with level 2 posts nothing.
     */
    public final int roomChatNotify;
    public final CommonFlutter flutter;

    public FlutterNotifyCallback(int fromId1, boolean valid1, int roomChatNotify1, CommonFlutter flutter1) {
        super(1);
        this.fromId = fromId1;
        this.valid = valid1;
        this.roomChatNotify = roomChatNotify1;
        this.flutter = flutter1;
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
            // fromId is compared as its decimal string against each userId, and the first match
            // wins.
            if (Intrinsics.areEqual(((TRTCVoiceRoomDef.UserInfo) next).userId, String.valueOf(fromId))) {
                found = next;
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo userInfo = (TRTCVoiceRoomDef.UserInfo) found;
        if (userInfo != null) {
            if ((valid && roomChatNotify == 2) || (!valid && roomChatNotify == 1)) {
                String str = userInfo.userName;
                Intrinsics.checkNotNullExpressionValue(str, "it.userName");
                // The event passes on the fetched user object itself, together with the valid
                // flag.
                RoomMsgEvent roomMsgEvent = new RoomMsgEvent(str, 7, flutter != null ? flutter.getGoods_img() : null, flutter != null ? Integer.valueOf(flutter.getGoods_num()) : null, userInfo, flutter != null ? flutter.getGoods_name() : null, flutter != null ? Integer.valueOf(flutter.getGoods_price()) : null, flutter.getTitle(), 20, String.valueOf(fromId), valid, 0, 0);
                EventBus.getDefault().post(roomMsgEvent);
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
