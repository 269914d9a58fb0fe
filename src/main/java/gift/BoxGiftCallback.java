/*
 * Handles the user map returned for a box-gift signal: for each recipient of the box and each gift
 * in that recipient's contents, it decides whether to post a message type 7 RoomMsgEvent through
 * ImCallback. The sender shown on the event is built from the box's own user id, nickname and
 * avatar, with customInfo and level taken from the looked-up user. A post needs the gift's notify
 * level to match the mode: 2 when type is 1, and 1 otherwise. Sub type 20 and genre 1 read the
 * lottery level, and other genres read the room-chat level. Each content posts at most once.
 */
package gift;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.signalling.BoxGift;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import app.state.ImCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BoxGiftCallback extends Lambda implements Function1 {

    /**
     * Ids that were passed to the lookup; only the first is read, to pick the sender out of the
     * map.
     */
    public final List<String> userIds;
    public final BoxGift boxGift;
    /**
     * Box gifts keyed by gift id. A content whose gift id is absent gets notify levels of 0, so it
     * never posts.
     */
    public final Map<Integer, BoxGift.BoxEvent.Gift> giftMap;
    public final DataSignal dataSignal;
    /**
     * The signal's type field. A value of 1 requires notify level 2; any other value requires
     * level 1.
     */
    public final int type;

    public BoxGiftCallback(List userIds1, BoxGift boxGift1, LinkedHashMap giftMap1, DataSignal dataSignal1, int type1) {
        super(1);
        this.userIds = userIds1;
        this.boxGift = boxGift1;
        this.giftMap = giftMap1;
        this.dataSignal = dataSignal1;
        this.type = type1;
    }

    /**
     * invoke takes a Map from user id to UserInfo. A null map throws from the not-null check, and
     * an empty userIds list throws from first().
     */
    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "it");
        // Null when the sender is not in the map; the event then carries no customInfo and level
        // 0.
        TRTCVoiceRoomDef.UserInfo userInfo = (TRTCVoiceRoomDef.UserInfo) map.get(CollectionsKt.first(userIds));
        BoxGift boxGift1 = boxGift;
        for (BoxGift.ToUser toUser : boxGift1.getTo_user()) {
            for (BoxGift.ToUser.GiftContent content : toUser.getGiftContents()) {
                Integer giftId = content.getGiftId();
                BoxGift.BoxEvent.Gift gift = giftMap.get(giftId);
                int room_chat_notify = 0;

                BoxGift.BoxEvent.GiftExtraCfg giftExtraCfg = gift != null ? gift.getGift_extra_cfg() : null;
                if (giftExtraCfg != null) {
                    room_chat_notify = giftExtraCfg.getRoom_chat_notify();
                }

                int lottery_room_chat_notify = 0;
                BoxGift.BoxEvent.GiftExtraCfg giftExtraCfg2 = gift != null ? gift.getGift_extra_cfg() : null;
                if (giftExtraCfg2 != null) {
                    lottery_room_chat_notify = giftExtraCfg2.getLottery_room_chat_notify();
                }
                // z marks sub type 20, which can only post from the first branch; the two later
                // branches need z to be false.
                boolean z = dataSignal.getSub_type() == 20;
                boolean z2 = type == 1;
                // Built fresh for every content, so each posted event gets its own sender object.
                TRTCVoiceRoomDef.UserInfo userInfo2 = new TRTCVoiceRoomDef.UserInfo();
                userInfo2.userId = String.valueOf(boxGift1.getUser_id());
                userInfo2.userName = boxGift1.getNickname();
                userInfo2.userAvatar = boxGift1.getAvatar();
                userInfo2.customInfo = userInfo != null ? userInfo.customInfo : null;
                userInfo2.userLevel = userInfo != null ? userInfo.userLevel : 0;

                // Example: type 1, sub type 20 and lottery level 2 post here. With type 0, the
                // same gift needs lottery level 1.
                if ((z2 && lottery_room_chat_notify == 2 && z) || (!z2 && lottery_room_chat_notify == 1 && z)) {
                    String nickname = toUser.getNickname();
                    String gift_img = gift != null ? gift.getGift_img() : null;
                    Integer giftNum = content.getGiftNum();
                    String giftName = gift != null ? gift.getName() : null;
                    Integer num = gift != null ? Integer.valueOf(gift.getGift_diamond()) : null;
                    String remark = dataSignal.getRemark();
                    int subType = dataSignal.getSub_type();
                    String num2 = String.valueOf(toUser.getUserId());
                    int room_id = boxGift1.getRoom_id();
                    int genre = boxGift1.getGenre();
                    RoomMsgEvent roomMsgEvent = new RoomMsgEvent(nickname, 7, gift_img, giftNum, userInfo2, giftName, num, remark, subType, num2, z2, room_id, genre);
                    ImCallback.postEvent(roomMsgEvent);
                }
                // Outside sub type 20, genre 1 checks the lottery level and any other genre checks
                // the room-chat level. For example, type 0, sub type 5, genre 2 and
                // room_chat_notify 1 post from the else branch.
                if (boxGift1.getGenre() == 1) {
                    if ((z2 && lottery_room_chat_notify == 2 && !z) || (!z2 && lottery_room_chat_notify == 1 && !z)) {
                        String nickname2 = toUser.getNickname();
                        String gift_img2 = gift != null ? gift.getGift_img() : null;
                        Integer giftNum2 = content.getGiftNum();
                        String giftName2 = gift != null ? gift.getName() : null;
                        Integer num3 = gift != null ? Integer.valueOf(gift.getGift_diamond()) : null;
                        String remark2 = dataSignal.getRemark();
                        int subType2 = dataSignal.getSub_type();
                        String num5 = String.valueOf(toUser.getUserId());
                        int room_id2 = boxGift1.getRoom_id();
                        int genre2 = boxGift1.getGenre();
                        RoomMsgEvent roomMsgEvent2 = new RoomMsgEvent(nickname2, 7, gift_img2, giftNum2, userInfo2, giftName2, num3, remark2, subType2, num5, z2, room_id2, genre2);

                        ImCallback.postEvent(roomMsgEvent2);
                    }
                } else {
                    if ((z2 && room_chat_notify == 2 && !z) || (!z2 && room_chat_notify == 1 && !z)) {
                        String nickname3 = toUser.getNickname();
                        String gift_img3 = gift != null ? gift.getGift_img() : null;
                        Integer giftNum3 = content.getGiftNum();
                        String giftName3 = gift != null ? gift.getName() : null;
                        Integer num6 = gift != null ? Integer.valueOf(gift.getGift_diamond()) : null;
                        String remark3 = dataSignal.getRemark();
                        int subType3 = dataSignal.getSub_type();
                        String num7 = String.valueOf(toUser.getUserId());
                        int room_id3 = boxGift1.getRoom_id();
                        int genre3 = boxGift1.getGenre();
                        RoomMsgEvent roomMsgEvent3 = new RoomMsgEvent(nickname3, 7, gift_img3, giftNum3, userInfo2, giftName3, num6, remark3, subType3, num7, z2, room_id3, genre3);
                        ImCallback.postEvent(roomMsgEvent3);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
