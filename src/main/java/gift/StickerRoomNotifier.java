/*
 * A one-argument Kotlin function that, given the room's member list, finds the member whose userId
 * equals the stored id. For that member it posts a room message event carrying the sticker's
 * address. If no member matches, nothing is posted; it always returns Unit.
 */
package gift;

import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import app.state.ImCallback;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerRoomNotifier extends Lambda implements Function1 {
    public final String userId;
    public final Stickers.Sticker sticker;

    public StickerRoomNotifier(String userId, Stickers.Sticker sticker) {
        super(1);
        this.userId = userId;
        this.sticker = sticker;
    }

    @Override
    public final Object invoke(Object obj) {
        List<? extends TRTCVoiceRoomDef.UserInfo> list = (List<? extends TRTCVoiceRoomDef.UserInfo>) obj;
        Iterator<? extends TRTCVoiceRoomDef.UserInfo> it = list.iterator();
        TRTCVoiceRoomDef.UserInfo userInfo;
        // find the member with the given user id
        while (true) {
            if (!it.hasNext()) {
                userInfo = null;
                break;
            }
            userInfo = it.next();
            // areEqual is null-safe, and the first matching member in list order wins.
            if (Intrinsics.areEqual(userInfo.userId, userId)) {
                break;
            }
        }
        if (userInfo != null) {
            ImCallback.postEvent(new RoomMsgEvent("", 9, sticker.getUrl(), null, userInfo, null, null, null, 0, null, false, 0, 0, 8168, null));
        }
        return Unit.INSTANCE;
    }
}
