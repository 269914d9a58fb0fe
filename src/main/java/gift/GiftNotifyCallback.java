/*
 * Finishes a gift signal once its sender is fetched. The fetched user replaces the placeholder in
 * the shared ObjectRef, then one message type 6 RoomMsgEvent per recipient seat is posted through
 * ImCallback, naming the recipient and carrying the sender, gift image and count. Posting needs a
 * sub type other than 20 and a room-chat notify level of 2 when type is 1, or 1 otherwise. The
 * check does not depend on the seat, so either every seat posts or none does.
 */
package gift;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import app.state.ImCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class GiftNotifyCallback extends Lambda implements Function1 {

    /**
     * Starts as the placeholder sender built from the signal's own fields. After a match it holds
     * the fetched user, which all the events carry.
     */
    public final ObjectRef<TRTCVoiceRoomDef.UserInfo> user;
    public final GiftMsg msg;
    public final DataSignal signal;
    public final int type;

    public GiftNotifyCallback(ObjectRef<TRTCVoiceRoomDef.UserInfo> user1, GiftMsg msg1, DataSignal signal1, int type1) {
        super(1);
        this.user = user1;
        this.msg = msg1;
        this.signal = signal1;
        this.type = type1;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");
        Object found = null;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Matching uses the placeholder's id, which is the sender id from the signal as text.
            if (Intrinsics.areEqual(((TRTCVoiceRoomDef.UserInfo) next).userId, ((TRTCVoiceRoomDef.UserInfo) user.element).userId)) {
                found = next;
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo userInfo = (TRTCVoiceRoomDef.UserInfo) found;
        if (userInfo != null) {
            user.element = userInfo;
            GiftMsg giftMsg = msg;
            for (GiftMsg.UserSeat userSeat : giftMsg.getUser_seat_list()) {
                GiftMsg.GiftExtraCfg giftExtraCfg = giftMsg.getGift_extra_cfg();
                // A gift without extra config reads level 0 and therefore posts nothing.
                int room_chat_notify = giftExtraCfg != null ? giftExtraCfg.getRoom_chat_notify() : 0;
                GiftMsg.GiftExtraCfg giftExtraCfg2 = giftMsg.getGift_extra_cfg();
                if (giftExtraCfg2 != null) {
                    giftExtraCfg2.getLottery_room_chat_notify();
                }
                boolean z2 = signal.getSub_type() == 20;
                boolean z3 = type == 1;
                if ((z3 && room_chat_notify == 2 && !z2) || (!z3 && room_chat_notify == 1 && !z2)) {
                    String to_nickname = userSeat.getTo_nickname();
                    String gift_img = giftMsg.getGift_img();
                    Integer valueOf = Integer.valueOf(giftMsg.getGift_number());
                    TRTCVoiceRoomDef.UserInfo userInfo2 = (TRTCVoiceRoomDef.UserInfo) user.element;
                    String valueOf2 = String.valueOf(userSeat.getTo_user_id());
                    // The recipient's id goes on the event as text, along with the room id from
                    // the gift message.
                    RoomMsgEvent roomMsgEvent = new RoomMsgEvent(to_nickname, 6, gift_img, valueOf, userInfo2, null, null, null, 0, valueOf2, z3, giftMsg.getRoom_id(), 0, 4576, null);

                    ImCallback.postEvent(roomMsgEvent);
                }
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
